// Stand-in for a Pigeon reply that hands the outcome to a one-argument callback.
package webview

import functions.OneArgFunction
import replies.ReplyAdapter

open class ReplyHandler(callback: OneArgFunction, kind: Int) : ReplyAdapter({ callback.invoke(it) }, kind)
