// Stand-in for a widget composable: records what it shows on the composer.
package ui

import composer.show

object WidgetContent { @JvmStatic fun render(s: style.StyleSpec, w: widget.WidgetSpec, f0: () -> Any?, k: composer.Composer, f: Int) = k.show(s, w, f0, f) }
