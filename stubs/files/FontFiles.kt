// Stand-in for TypefaceCompatUtil.mmap: maps a font read-only, opened through the content resolver.
package files

import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

object FontFiles {
    /**
     * Takes no CancellationSignal, unlike TypefaceCompatUtil.mmap, so the open cannot be
     * cancelled.
     */
    fun mapFile(context: Context, uri: Uri): MappedByteBuffer? =
        try {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { fd ->
                FileInputStream(fd.fileDescriptor).channel.use { it.map(FileChannel.MapMode.READ_ONLY, 0, it.size()) }
            }
        } catch (e: IOException) {
            null
        }
}
