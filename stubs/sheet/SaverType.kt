// Stand-in for the side sheet's state-settling tracker.
package sheet

class SaverType(@JvmField val behavior: Any?, @JvmField var targetState: Int) {
    @JvmField var isPosted = false

    fun settle(state: Int) {
        targetState = state
        isPosted = true
    }
}
