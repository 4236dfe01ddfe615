// Stand-in for Compose's pointer input data: raw pointer data, the last state kept per pointer, and the change reported.
package pointer

data class PointerChange(
    val id: Long, val uptime: Long, val position: Long, val down: Boolean, val pressure: Float, val previousUptime: Long,
    val previousPosition: Long, val previousDown: Boolean, val type: Int, val historical: List<*>?, val scrollDelta: Long,
    val originalEventPosition: Long
)

data class PointerSnapshot(val uptime: Long, val positionOnScreen: Long, val down: Boolean)

class RawPointerEvent(
    val id: Long, val uptime: Long, val position: Long, val positionOnScreen: Long, val down: Boolean, val pressure: Float,
    val type: Int, val historical: List<*>?, val scrollDelta: Long, val originalEventPosition: Long
)
