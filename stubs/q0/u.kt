// Stands in for Compose's snapshot state observer: keeps its change executor and whether it was started.
package q0

class u(@JvmField val executor: Any) {
    @JvmField var started = false

    fun e() { started = true }
}
