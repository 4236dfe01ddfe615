// Stands in for google_maps_flutter's tile-overlay sink.
package api

interface PermissionListener {
    fun setVolume(v: Float)
    fun setTransparency(alpha: Float)
    fun setMuted(muted: Boolean)
    fun setVisible(visible: Boolean)
}
