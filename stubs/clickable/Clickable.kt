// Stand-in for clickable composables: each records what it shows on the composer.
package clickable

import composer.Composer
import composer.show
import content.ContentHolder

class ActionSet

object ClickableHolder {
    @JvmStatic fun clickableContent(c: ContentHolder, a: ActionSet, f1: (Any?) -> Any?, k: Composer, f: Int, d: Int) = k.show(c, a, f1, f, d)
    @JvmStatic fun clickableBox(a: ActionSet, c: ContentHolder, t: theme.ThemeScope, k: Composer, f: Int) = k.show(a, c, t, f)
}
