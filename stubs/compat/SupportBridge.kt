// Stands in for EmojiCompat: its load state and the init callbacks registered with it.
package compat

import emoji.FutureCallback

class SupportBridge {
    var state = 0
    val callbacks = ArrayList<FutureCallback>()

    fun loadState() = state

    /**
     * Only stores the callback; EmojiCompat also notifies one registered after loading has already
     * finished.
     */
    fun registerInitCallback(callback: FutureCallback) {
        callbacks += callback
    }

    companion object {
        private val instance = SupportBridge()

        fun get() = instance
    }
}
