// Stand-in for a Pigeon codec: the standard message codec, after a plugin's own values are written as standard ones.
package codecs

import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.nio.ByteBuffer

open class PigeonCodec : MessageCodec {
    override fun encodeMessage(message: Any?): ByteBuffer? = StandardMessageCodec.INSTANCE.encodeMessage(write(message))

    override fun decodeMessage(message: ByteBuffer?): Any? = StandardMessageCodec.INSTANCE.decodeMessage(message)

    protected open fun write(value: Any?): Any? = if (value is List<*>) value.map { write(it) } else value
}
