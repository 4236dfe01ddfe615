// Stand-in for the Pigeon instance manager under another name.
package webview

typealias InstanceManager = interop.InstanceManager
