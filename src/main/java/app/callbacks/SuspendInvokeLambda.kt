/*
 * Runs the wrapped suspend block and discards whatever it returns.
 */
package app.callbacks

class SuspendInvokeLambda(
    private val block: suspend () -> Any?,
) {
    suspend fun run() {
        block()
    }
}
