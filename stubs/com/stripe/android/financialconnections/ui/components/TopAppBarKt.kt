// Stand-in for the payments SDK's top app bar: its navigation effect answers with what it was given; the bar records on the composer.
package com.stripe.android.financialconnections.ui.components

import appbar.AppBarState
import com.stripe.android.uicore.navigation.KeyboardController
import composer.show
import navigation.HostController
import runtime.DisposableScope
import runtime.StateValue

object TopAppBarKt {
    fun i(controller: HostController, state: StateValue, scope: DisposableScope): Any? = listOf(controller, state, scope)
    @JvmStatic fun m(s: AppBarState, c: KeyboardController, a: activity.ActivityHolder, d: Int, k: composer.Composer, f: Int) = k.show(s, c, a, d, f)
    @JvmStatic fun p(s: AppBarState, c: KeyboardController, a: () -> Any?, d: Int, k: composer.Composer, f: Int) = k.show(s, c, a, d, f)
}
