// Stand-in for the payments SDK's inline Link signup: keeps the inputs handed to its callback.
package com.stripe.android.link.ui.inline

open class UserInput

object LinkInlineSignupKt {
    val inputs = ArrayList<inputs.InputHandle>()
    fun c(scope: kotlinx.coroutines.CoroutineScope, input: inputs.InputHandle): Any? { inputs += input; return Unit }
}
