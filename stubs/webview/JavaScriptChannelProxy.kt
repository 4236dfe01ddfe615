// Stand-in for the WebView JavaScript channel proxy and its API registrar, whose codec writes a known instance as its identifier.
package webview

import codecs.PigeonCodec
import interop.InstanceManager

class JavaScriptChannelProxy(@JvmField val api: Api) {
    class Api(@JvmField val registry: Registry)

    open class Registry(@JvmField val manager: Any?, @JvmField val messenger: Any?) {
        fun codec() = object : PigeonCodec() {
            override fun write(value: Any?) = (manager as InstanceManager).identifiers[value] ?: super.write(value)
        }
    }
}
