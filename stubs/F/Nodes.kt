// Stand-in for Compose foundation: a scrollable node, its scroll-by body and the modal sheet's anchor builder.
package F

class c1_2(private val scope: kotlinx.coroutines.CoroutineScope) { @JvmField var x = 0f; @JvmField var y = 0f; fun C0() = scope }

class a1_2(private val node: c1_2, private val x: Float, private val y: Float, continuation: kotlin.coroutines.Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? { node.x += x; node.y += y; return Unit }
}

class N1_2(private val maxHeight: Int, state: b0.p1_2, private val size: r1.l_2, kind: Int) : (Any?) -> Any? {
    override fun invoke(config: Any?): Any? {
        val anchors = (config as b0.w0_2).a
        val height = (size.a and 0xffffffffL).toInt()
        anchors[b0.q1_2.Hidden] = maxHeight.toFloat()
        // The sheet state's skip-half-expanded flag is ignored here, unlike Material's modal
        // sheet.
        if (height > maxHeight / 2) anchors[b0.q1_2.HalfExpanded] = maxHeight / 2f
        if (height != 0) anchors[b0.q1_2.Expanded] = maxOf(0, maxHeight - height).toFloat()
        return Unit
    }
}
