// Stand-in for a slot composable: records what it shows on the composer.
package scope

import composer.show

object SlotScope { @JvmStatic fun slotContent(c: content.ContentHolder, m: composer.ModifierScope, t: theme.ThemeScope, k: composer.Composer, f: Int) = k.show(c, m, t, f) }
