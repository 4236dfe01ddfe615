// Stands in for Compose's Color(Int) packing.
package graphics

object TextUnitUtils {
    fun fromInt(argb: Int) = argb.toLong() shl 32
}
