// Stands in for Material's ModalBottomSheetState: its draggable state's current value and anchors.
package material

import runtime.MutableValue

class SheetState(initial: SheetValue, positions: Map<SheetValue, Float>) {
    val draggableState = Draggable(initial, Anchors(positions))

    fun isVisible() = draggableState.currentValue.value != SheetValue.Hidden

    class Draggable(initial: SheetValue, private val anchors: Anchors) {
        val currentValue = MutableValue(initial)

        fun anchors() = anchors
    }

    class Anchors(val positions: Map<SheetValue, Float>)
}
