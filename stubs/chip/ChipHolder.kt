// Stand-in for a composable showing chips: records them on the composer.
package chip

import composer.show

class ChipHolder { fun chips(items: Array<Any?>, onClick: (Any?) -> Any?, k: composer.Composer, f: Int) = k.show(this, items, onClick, f) }
