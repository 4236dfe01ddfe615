// Stands in for Maps' TileOverlayOptions: z-index, transparency, fade-in and visibility.
package overlay

class ParcelConfig {
    var volume = 0f
    var alpha = 0f
    var muted = true
    var visible = true
}
