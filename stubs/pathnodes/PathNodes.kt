// Stand-in for Compose's PathNode family and its float parser.
package pathnodes

/**
 * Unlike Compose's PathNode subclasses, which all extend one sealed PathNode that carries isCurve
 * and isQuad flags, these data classes share no supertype and carry neither flag.
 */
data class ArcAbs(val rx: Float, val ry: Float, val angle: Float, val large: Boolean, val sweep: Boolean, val x: Float, val y: Float)
data class ArcRel(val rx: Float, val ry: Float, val angle: Float, val large: Boolean, val sweep: Boolean, val dx: Float, val dy: Float)
data class CurveAbs(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)
data class CurveRel(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float)
data class HorizontalAbs(val x: Float)
data class HorizontalRel(val dx: Float)
data class VerticalAbs(val y: Float)
data class VerticalRel(val dy: Float)
data class LineAbs(val x: Float, val y: Float)
data class LineRel(val dx: Float, val dy: Float)
data class MoveAbs(val x: Float, val y: Float)
data class MoveRel(val dx: Float, val dy: Float)
data class QuadAbs(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
data class QuadRel(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float)
data class SmoothCurveAbs(val x2: Float, val y2: Float, val x3: Float, val y3: Float)
data class SmoothCurveRel(val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float)
data class SmoothQuadAbs(val x: Float, val y: Float)
data class SmoothQuadRel(val dx: Float, val dy: Float)

class CloseCommand private constructor() {
    companion object {
        @JvmField
        val INSTANCE = CloseCommand()
    }
}

object FloatParser {
    // The number at start, read no further than end: (index after it shl 32) or its float bits; NaN when none.
    @JvmStatic
    fun nextFloat(start: Int, s: String, end: Int): Long {
        var i = start
        if (i < end && (s[i] == '-' || s[i] == '+')) i++
        val digits = i
        while (i < end && s[i].isDigit()) i++
        if (i < end && s[i] == '.') {
            i++
            while (i < end && s[i].isDigit()) i++
        }
        if (i == digits || i == digits + 1 && s[digits] == '.') {
            return (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
        }
        if (i < end && (s[i] == 'e' || s[i] == 'E')) {
            var j = i + 1
            if (j < end && (s[j] == '-' || s[j] == '+')) j++
            if (j < end && s[j].isDigit()) {
                while (j < end && s[j].isDigit()) j++
                i = j
            }
        }
        return (i.toLong() shl 32) or (s.substring(start, i).toFloat().toRawBits().toLong() and 0xffffffffL)
    }
}
