// Stand-in for a video session and its listener.
package video

class VideoSession(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onUpdate()
    }
}
