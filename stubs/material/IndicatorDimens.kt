// Stands in for Material's RadioButton dimensions.
package material

import units.Dimension

object IndicatorDimens {
    val strokeWidth = Dimension(2f)
    val radius = Dimension(10f)
}
