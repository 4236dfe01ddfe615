// Stands in for Compose's Stroke.
package drawing

data class StrokeStyle(val width: Float) : DrawStyle()
