// Stand-in for dynamic-animation's AnimationHandler: the running animators and the frame they wait for.
package animation

import android.view.Choreographer
import app.dispatch4.DispatchRunnable

class AnimationFrameHandler {
    @JvmField val provider = Provider(this)
    @JvmField val callbacks = ArrayList<Any?>()
    @JvmField val delayedStartTimes = HashMap<Any?, Long>()
    @JvmField var durationScale = 1f
    @JvmField var listDirty = false
    @JvmField val scaleListenerHolder = ListenerHolder()
    @JvmField val frameScheduler = Scheduler(Choreographer.getInstance())
    @JvmField val frameRunnable: Runnable = DispatchRunnable(this, 24)

    class Provider(@JvmField val handler: Any?)

    class ListenerHolder {
        @JvmField var first: Any? = null
    }

    class Scheduler(@JvmField val choreographer: Any?)
}
