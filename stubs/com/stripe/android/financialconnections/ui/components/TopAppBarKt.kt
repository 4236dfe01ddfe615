// Stand-in for the payments SDK's top app bar: its navigation effect answers with what it was given.
package com.stripe.android.financialconnections.ui.components

import navigation.HostController
import runtime.DisposableScope
import runtime.StateValue

object TopAppBarKt {
    fun i(controller: HostController, state: StateValue, scope: DisposableScope): Any? = listOf(controller, state, scope)
}
