// Stands in for Material's bottom-sheet accessibility actions: 0 hides, 1 expands, 2 collapses to half.
package material

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetActionLambda(private val state: SheetState, private val scope: CoroutineScope, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val target = when (kind) { 0 -> SheetValue.Hidden; 1 -> SheetValue.Expanded; else -> SheetValue.HalfExpanded }
        // Sets the value at once, where Material's sheet state animates to the target.
        scope.launch { state.draggableState.currentValue.value = target }
        return true
    }
}
