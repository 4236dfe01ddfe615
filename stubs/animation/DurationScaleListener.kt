// Stand-in for the animation handler's duration-scale listener.
package animation

import android.animation.ValueAnimator

class DurationScaleListener(private val handler: AnimationFrameHandler) : ValueAnimator.DurationScaleChangeListener {
    override fun onChanged(scale: Float) {
        handler.durationScale = scale
    }
}
