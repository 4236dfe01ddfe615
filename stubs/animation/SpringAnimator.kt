// Stand-in for dynamic-animation's SpringAnimation: the animated value and its spring.
package animation

class SpringAnimator(@JvmField val spring: SpringForce, private val property: (Float) -> Unit) {
    @JvmField var value = 0f
    @JvmField var velocity = 0f
    @JvmField var lastFrameTime = 0L
    @JvmField var endRequested = false
    @JvmField var pendingPosition = Float.MAX_VALUE
    @JvmField var minValue = -Float.MAX_VALUE
    @JvmField var maxValue = Float.MAX_VALUE
    @JvmField val endListeners = ArrayList<Any?>()
    @JvmField var running = false
    @JvmField var startValueIsSet = false

    fun setPropertyValue(value: Float) = property(value)

    companion object {
        // One handler shared by all threads here; dynamic-animation keeps one per thread.
        private val frameHandler = AnimationFrameHandler()

        fun getFrameHandler() = frameHandler
    }
}
