// Stands in for Compose's DrawScope: dp to px by its density, and circles.
package drawing

import graphics.ColorValue
import units.Dimension

interface DrawingScope {
    val density: Float

    fun toPx(dimension: Dimension) = dimension.value * density

    fun drawCircle(color: ColorValue, radius: Float, style: DrawStyle)
}
