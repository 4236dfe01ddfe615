// Stands in for an audio volume processor's settings.
package audio

class VolumeProcessor(channels: Int, volume: Float, muted: Boolean)
