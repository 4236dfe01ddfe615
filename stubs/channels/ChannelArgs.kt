// Stand-in for the maps tile point.
package channels

class ChannelArgs(@JvmField val x: Int, @JvmField val y: Int)
