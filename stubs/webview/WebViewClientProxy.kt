// Stand-in for the webview plugin's WebViewClient proxy, its pigeon API and registrar (the JavaScript channel's registry under other names) and reply adapter.
package webview

import io.flutter.plugin.common.BinaryMessenger
import interop.InstanceManager

class WebViewClientProxy(val api: WebViewClientApi)

class WebViewClientApi(val registrar: ProxyApiRegistrar)

class ProxyApiRegistrar(binaryMessenger: BinaryMessenger, instanceManager: InstanceManager) :
    JavaScriptChannelProxy.Registry(instanceManager, binaryMessenger) {
    val binaryMessenger get() = messenger
    val instanceManager get() = manager
}

class WebViewCallbackHelper(callback: (Any?) -> Any?, kind: Int) : ReplyHandler(callback, kind)
