// Stand-in for a composable transforming its content: records what it shows on the composer.
package transform

import composer.show

class FlowTransform { fun transformContent(f1: (Any?) -> Any?, t: theme.ThemeScope, k: composer.Composer, f: Int) = k.show(this, f1, t, f) }
