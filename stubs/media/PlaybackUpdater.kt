// Stand-in for a playback position updater: counts its ticks.
package media

class PlaybackUpdater {
    @JvmField var updates = 0

    fun update() {
        updates++
    }
}
