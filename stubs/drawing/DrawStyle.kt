// Stands in for Compose's DrawStyle.
package drawing

sealed class DrawStyle
