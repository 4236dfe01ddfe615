// Stand-in for the Compose runtime's composer and state: composables record what they show.
package e0

interface m_2 : androidx.compose.runtime.Composer

class r_2 : composer.Composer, runtime.Composer {
    override val shown = ArrayList<Any?>()
    var skipping = false
    fun X(key: Int) { shown += key }
    fun p(isNode: Boolean) { shown += "end" }
    fun O(flags: Int, changed: Boolean) = changed || !skipping
    fun R() { shown += "skip" }
}

object s_2 { fun F(flags: Int) = flags; fun s(context: kotlin.coroutines.CoroutineContext) = FrameClock }

/**
 * Runs the frame after one yield with System.nanoTime() and never waits for a display vsync as
 * Android's Compose frame clock does.
 */
object FrameClock { suspend fun c(frame: B.I0_2) { kotlinx.coroutines.yield(); frame(System.nanoTime()) } }

class b0_2 { @JvmField var value: Any? = null; fun setValue(value: Any?) { this.value = value } }

class J_2
