// Stand-in for a toolbar composable: records what it shows on the composer.
package toolbar

import composer.show

object ToolbarContent { @JvmStatic fun toolbar(h: saver.ToolbarHolder, l: layout.LayoutSpec, t: theme.ThemeScope, k: composer.Composer, f: Int) = k.show(h, l, t, f) }
