// Stand-in for the payments SDK's success screen: its size callback answers with what it was given.
package com.stripe.android.financialconnections.features.success

import kotlinx.coroutines.CoroutineScope
import runtime.MutableValue
import units.LayoutSize

object SuccessContentKt {
    fun j(scope: CoroutineScope, state: MutableValue, size: LayoutSize): Any? = listOf(scope, state, size)
}
