/*
 * Packs a lifecycle owner, a state value and a disposable scope into one list and returns it
 * untyped.
 */
package com.stripe.android.financialconnections.navigation.bottomsheet

import androidx.lifecycle.LifecycleOwner
import runtime.DisposableScope
import runtime.StateValue

object BackstackSafeContentKt {
    fun c(owner: LifecycleOwner, state: StateValue, scope: DisposableScope): Any? = listOf(owner, state, scope)
}
