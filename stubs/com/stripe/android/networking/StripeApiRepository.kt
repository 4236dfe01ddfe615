// Stand-in for the payments SDK's API repository: its create-payment-method lambda answers with what it was given.
package com.stripe.android.networking

import com.stripe.android.model.PaymentMethodCreateParams
import core.PaymentMethodHolder

class StripeApiRepository {
    companion object {
        fun J(api: StripeApiRepository, params: PaymentMethodCreateParams, holder: PaymentMethodHolder): Any? = listOf(api, params, holder)
    }
}
