// Stand-in for androidx.transition's seek controller end listener, with the controller and transition it touches.
package support

class SeekEndListener(@JvmField val controller: Controller) {
    class Controller(@JvmField val transition: Transition) {
        @JvmField var currentPlayTime = 0L
        @JvmField var resetCallback: Runnable? = null
    }

    class Transition(@JvmField val totalDuration: Long) {
        @JvmField var cloneParent: Transition? = null
        @JvmField val children = ArrayList<Transition>()
        @JvmField val currentAnimators = ArrayList<Any?>()
        @JvmField val playTimes = ArrayList<Long>()
        @JvmField val events = ArrayList<Any?>()

        fun getChild(index: Int) = children[index]

        /**
         * Only records the play time and ignores lastPlayTime; androidx's Transition also seeks
         * its animators here.
         */
        fun setCurrentPlayTime(playTime: Long, lastPlayTime: Long) {
            playTimes.add(playTime)
        }

        fun notifyListeners(transition: Transition, event: TransitionEvents, reverse: Boolean) {
            events.add(event)
        }
    }
}
