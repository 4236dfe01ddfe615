// Stands in for Compose's EmojiCompat init callback: sets the font state when loading succeeds.
package emoji

import app.holder.TaggedHolder
import runtime.MutableValue

class FutureCallback(private val state: MutableValue, private val holder: TaggedHolder) {
    fun onInitialized() {
        state.value = true
        holder.value = ImmediateFuture(true)
    }
}
