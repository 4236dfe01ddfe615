// Stand-in for EmojiCompat's MetadataListReader: finds the emoji metadata in the font's meta table.
package metadata

import java.io.IOException
import java.nio.ByteBuffer

object MetadataReader {
    fun read(font: ByteBuffer): ByteBuffer {
        val tables = font.getShort(4).toInt() and 0xFFFF
        for (i in 0 until tables) {
            val record = 12 + 16 * i
            if (font.getInt(record) != 0x6D657461) continue
            val meta = font.getInt(record + 8)
            for (j in 0 until font.getInt(meta + 12)) {
                val map = meta + 16 + 12 * j
                if (font.getInt(map) == 0x456D6A69) {
                    // Returns the raw data slice, where EmojiCompat's reader parses it into a
                    // MetadataList.
                    return font.duplicate().position(meta + font.getInt(map + 4)).limit(meta + font.getInt(map + 4) + font.getInt(map + 8)).slice()
                }
            }
        }
        throw IOException("Cannot read metadata.")
    }
}
