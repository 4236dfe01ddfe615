// Stand-in for the maps tile-provider worker: its controller, zoom and the tile (or error) Dart answered.
package channels

class ChannelCall(@JvmField val pair: Any?, @JvmField val number: Int) {
    @JvmField var result: Any? = null
}
