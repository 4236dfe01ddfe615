// Stand-in for the payments SDK's customer-adapter DI module: its factory lambda answers with what it was given.
package com.stripe.android.customersheet.injection

import android.content.Context
import com.stripe.android.customersheet.CustomerEphemeralKey
import kotlin.coroutines.CoroutineContext

object StripeCustomerAdapterModule {
    fun a(context: Context, workContext: CoroutineContext, key: CustomerEphemeralKey): Any? = listOf(context, workContext, key)
}
