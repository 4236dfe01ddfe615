// Stand-in for Compose's Transition frame driving: a transition, its frame callback and the duration scale in a context.
package B

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class L0_2 { val frames = ArrayList<Float>(); fun onFrame(frameTimeNanos: Long, scale: Float) { frames += scale } }

class I0_2(private val owner: L0_2, private val scale: Float) : (Long) -> Unit { override fun invoke(frameTimeNanos: Long) = owner.onFrame(frameTimeNanos, scale) }

class f_2(@JvmField val a: Float) : AbstractCoroutineContextElement(f_2) {
    companion object : CoroutineContext.Key<f_2> { fun m(context: CoroutineContext) = context[f_2]?.a ?: 1f }
}
