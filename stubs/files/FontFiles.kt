// Stand-in for TypefaceCompatUtil.mmap: maps a font file read-only.
package files

import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

object FontFiles {
    fun mapFile(context: Context, uri: Uri): MappedByteBuffer? =
        try {
            FileInputStream(uri.path).channel.use { it.map(FileChannel.MapMode.READ_ONLY, 0, it.size()) }
        } catch (e: IOException) {
            null
        }
}
