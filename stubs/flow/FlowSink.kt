// Stands in for kotlinx MutableStateFlow (a value set atomically) and, under the same name, a composable showing a link in an item scope.
package flow

import composer.show
import java.util.concurrent.atomic.AtomicReference

class FlowSink<T>(initial: T) {
    private val ref = AtomicReference(initial)

    val value: T
        get() = ref.get()

    fun compareAndSet(expect: T, update: T) = ref.compareAndSet(expect, update)

    companion object { @JvmStatic fun sinkContent(l: links.LinkUrlHolder, i: content.ItemScope, t: theme.ThemeScope, k: composer.Composer, f: Int) = k.show(l, i, t, f) }
}
