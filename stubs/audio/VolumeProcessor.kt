// Stands in for an audio volume processor's settings.
package audio

class VolumeProcessor(val channels: Int, val volume: Float, val muted: Boolean)
