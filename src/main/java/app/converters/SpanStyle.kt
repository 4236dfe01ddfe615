/*
 * Resolves three arguments when the object is built: the colour becomes o1.n.a or a Solid wrapping
 * the Long, and decoration and shadow become null when their default bits are set. drawStyle is
 * always null.
 */
package app.converters

// A span style; bits of mask mark the arguments left at their defaults (bit 0 colour, 12 decoration, 13 shadow).
class SpanStyle(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, synthesis: Any?, family: Any?, features: Any?, spacing: Long,
    shift: Any?, transform: Any?, locale: Any?, background: Long, decoration: Any?, shadow: Any?, mask: Int,
) {
    @JvmField val color: o1.n = if (mask and 1 != 0) o1.n.a else o1.Solid(color)
    /**
     * For example, mask 4097 sets bits 0 and 12, which gives the default colour and a null
     * decoration.
     */
    @JvmField val textDecoration: Any? = if (mask and 4096 != 0) null else decoration
    @JvmField val shadow: Any? = if (mask and 8192 != 0) null else shadow
    @JvmField val drawStyle: Any? = null
}
