// Stand-in for an emoji processor's per-glyph callback and the result it builds.
package glyph

interface GlyphCallback {
    fun handleGlyph(sequence: CharSequence, start: Int, end: Int, metadata: GlyphMetadata): Boolean

    fun getResult(): Any?
}
