// Stand-in for TypefaceCompat's implementation: a Typeface from the first font file.
package typeface

import android.content.Context
import android.graphics.Typeface
import emoji.EmojiProcessor

object TypefaceFactory {
    @JvmField val impl = Impl()

    class Impl {
        // Takes the first font only, where TypefaceCompat picks the best match for the style.
        fun n(context: Context, fonts: Array<EmojiProcessor.FontInfo>, style: Int): Typeface? =
            try {
                Typeface.create(Typeface.createFromFile(fonts[0].uri.path), style)
            } catch (e: RuntimeException) {
                null
            }
    }
}
