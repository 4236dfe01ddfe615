// Stand-in for a Pigeon reply that hands the outcome to a one-argument callback.
package webview

import replies.ReplyAdapter

open class ReplyHandler(callback: (Any?) -> Any?, kind: Int) : ReplyAdapter({ callback.invoke(it) }, kind)
