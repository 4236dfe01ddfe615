package app.state

import B.I0_2
import B.L0_2
import B.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Hands a new frame callback to the frame clock on every frame while the scope stays active.
suspend fun CoroutineScope.scaleLoop(owner: L0_2) {
    var scale = f_2.m(coroutineContext)
    // scale is read once and reused by every frame callback.
    while (isActive) {
        val i0 = I0_2(owner, scale)
        e0.s_2.s(kotlin.coroutines.coroutineContext).c(i0)
    }
}
