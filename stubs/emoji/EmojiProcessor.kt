// Stand-in for EmojiCompat's FontRequest metadata loader: the font the provider gave and the callback to tell.
package emoji

import android.content.Context
import android.net.Uri
import loading.CompletionCallback

class EmojiProcessor(@JvmField val context: Context, private val fontInfo: FontInfo) {
    @JvmField val lock = Any()
    @JvmField var callback: CompletionCallback? = null

    fun retrieveFontInfo() = fontInfo

    fun cleanUp() = synchronized(lock) { callback = null }

    class FontInfo(@JvmField val uri: Uri, @JvmField val resultCode: Int)
}
