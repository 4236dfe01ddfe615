// Stand-in for Compose's draw scope and canvas: the canvas keeps what is drawn on it.
package B0

interface d_2 { fun f0(): DrawContext }

class DrawContext(private val canvas: Canvas) { fun x() = canvas }

class Canvas {
    val ops = ArrayList<Any?>()
    fun s(path: Any?, paint: z0.Paint) { ops.add(listOf(path, paint.color)) }
    fun f() { ops += "save" }
    fun q() { ops += "restore" }
}

object g_2 { @JvmField val a = "fill" }
