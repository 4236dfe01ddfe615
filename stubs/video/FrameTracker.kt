// Stand-in for a video frame tracker's pending count.
package video

class FrameTracker(@JvmField var pendingCount: Int)
