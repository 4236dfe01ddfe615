// Stand-in for a Compose position calculator over layout coordinates.
package scroll

fun interface PositionCalculator { fun positionOf(coordinates: platform.Coordinates?): Long }
