// Stand-in for Flutter's MethodCall as the toast plugin reads it: its arguments by key.
package channel

class ChannelCall(method: String, arguments: Any?) : io.flutter.plugin.common.MethodCall(method, arguments) {
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = (arguments as Map<*, *>?)?.get(key) as T?
}
