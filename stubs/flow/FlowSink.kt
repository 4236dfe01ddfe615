// Stands in for kotlinx MutableStateFlow: a value set atomically.
package flow

import java.util.concurrent.atomic.AtomicReference

class FlowSink<T>(initial: T) {
    private val ref = AtomicReference(initial)

    var value: T
        get() = ref.get()
        set(v) = ref.set(v)

    fun compareAndSet(expect: T, update: T) = ref.compareAndSet(expect, update)
}
