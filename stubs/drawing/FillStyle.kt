// Stands in for Compose's Fill.
package drawing

object FillStyle : DrawStyle()
