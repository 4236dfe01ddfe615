// Stand-in for a vsync sampler: counts the vsyncs it got.
package video

import android.view.Choreographer

class VsyncSampler(@JvmField val choreographer: Choreographer) : Choreographer.VsyncCallback {
    @JvmField var samples = 0

    override fun onVsync(data: Choreographer.FrameData) {
        samples++
    }
}
