// Stand-in for a frame callback that runs a runnable.
package ui

import android.view.Choreographer

class FrameCallbackAdapter(private val runnable: Runnable, kind: Int) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = runnable.run()
}
