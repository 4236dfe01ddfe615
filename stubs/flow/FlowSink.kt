// Stands in for a composable showing a link in an item scope.
package flow

import composer.show

class FlowSink {
    companion object { @JvmStatic fun sinkContent(l: links.LinkUrlHolder, i: content.ItemScope, t: theme.ThemeScope, k: composer.Composer, f: Int) = k.show(l, i, t, f) }
}
