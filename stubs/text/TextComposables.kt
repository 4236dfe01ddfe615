// Stand-in for text composables: each records what it shows on the composer.
package text

import composer.show

object StateProvider { @JvmStatic fun provide(m: modifier.ModifierHolder, v: Any?, i: Int, o: Any?, k: composer.Composer, f: Int) = k.show(m, v, i, o, f) }

class TextStyleHolder { fun styledContent(v: Any?, t: theme.ThemeScope, k: composer.Composer, f: Int) = k.show(this, v, t, f) }
