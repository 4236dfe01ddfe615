// Stand-in for the payments SDK's success screen: its size callback answers with what it was given; its content records on the composer.
package com.stripe.android.financialconnections.features.success

import com.stripe.android.financialconnections.presentation.Async
import composer.show
import kotlinx.coroutines.CoroutineScope
import runtime.MutableValue
import units.LayoutSize

object SuccessContentKt {
    fun j(scope: CoroutineScope, state: MutableValue, size: LayoutSize): Any? = listOf(scope, state, size)
    @JvmStatic fun w(a: Async, b: Async, c: () -> Any?, d: Int, k: composer.Composer, f: Int) = k.show(a, b, c, d, f)
}
