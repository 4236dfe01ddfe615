// Stands in for the state that remembers a text layout.
package material

import runtime.MutableValue

class LayoutHolder {
    val layoutState = MutableValue(null)
}
