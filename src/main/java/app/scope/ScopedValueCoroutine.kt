/*
 * Keeps params in scope.holder while params.action runs, then resets the holder to null even if
 * the action throws.
 */
package app.scope

class ScopedValueCoroutine(
    private val scope: ValueScope,
    private val params: Params
) {
    suspend fun invoke() {
        val holder = scope.holder
        try {
            holder.setValue(params)
            params.action.run()
        } finally {
            holder.setValue(null)
        }
    }
}
