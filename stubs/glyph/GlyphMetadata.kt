// Stand-in for an emoji glyph's metadata; flag bit 4 asks for system rendering.
package glyph

class GlyphMetadata(@JvmField val flags: Int)
