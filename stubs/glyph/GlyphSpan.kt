// Stand-in for the span that draws one emoji glyph.
package glyph

class GlyphSpan(@JvmField val metadata: GlyphMetadata)
