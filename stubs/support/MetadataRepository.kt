// Stand-in for EmojiCompat's MetadataRepo: the emoji typeface and its metadata.
package support

import android.graphics.Typeface
import java.nio.ByteBuffer

class MetadataRepository(@JvmField val typeface: Typeface, @JvmField val metadata: ByteBuffer)
