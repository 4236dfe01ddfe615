// Stand-in for the maps callback API's codec holder: a tile point is written as its coordinates.
package channels

import codecs.PigeonCodec

object ChannelSpec {
    @JvmField val codec: PigeonCodec = object : PigeonCodec() {
        override fun write(value: Any?) = if (value is ChannelArgs) listOf(value.x, value.y) else super.write(value)
    }
}
