// Stand-in for EmojiCompat's FontRequest metadata loader: the font the provider gave, its executor and the callback to tell.
package emoji

import android.content.Context
import android.net.Uri
import java.util.concurrent.Executor
import loading.CompletionCallback

class EmojiProcessor(@JvmField val context: Context, private val fontInfo: FontInfo) : FontRequestWorker {
    @JvmField val lock = Any()
    @JvmField var callback: CompletionCallback? = null
    @JvmField var executor: Executor? = null

    fun retrieveFontInfo() = fontInfo

    fun cleanUp() = synchronized(lock) { callback = null }

    override fun load(listener: LoadListener) {
        synchronized(lock) { callback = listener }
        // Needs executor set first; EmojiCompat's loader makes its own background executor when
        // none was given.
        executor!!.execute(app.dispatch4.DispatchRunnable(this, 25))
    }

    class FontInfo(@JvmField val uri: Uri, @JvmField val resultCode: Int)
}
