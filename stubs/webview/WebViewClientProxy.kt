// Stand-in for the webview plugin's WebViewClient proxy, its pigeon API and registrar (the JavaScript channel's registry under other names) and reply adapter.
package webview

import channel.MessageSink
import interop.InstanceManager

class WebViewClientProxy(val api: WebViewClientApi)

class WebViewClientApi(val registrar: ProxyApiRegistrar)

class ProxyApiRegistrar(binaryMessenger: MessageSink, instanceManager: InstanceManager) :
    JavaScriptChannelProxy.Registry(instanceManager, binaryMessenger) {
    val binaryMessenger get() = messenger
    val instanceManager get() = manager
}

class WebViewCallbackHelper(callback: (Any?) -> Any?, kind: Int) : ReplyHandler(callback, kind)
