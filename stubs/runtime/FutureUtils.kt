// Stands in for Compose's mutableStateOf.
package runtime

object FutureUtils {
    /**
     * Plain holder; Compose's mutableStateOf gives snapshot-observed state.
     */
    fun mutableStateOf(value: Boolean) = MutableValue(value)
}
