// Stands in for a Compose click action: calls the callback and reports the click handled.
package material

class InvokeLambda(private val block: () -> Any?, kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        block()
        return true
    }
}
