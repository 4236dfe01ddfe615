// Stand-in for the payments SDK's API repository: its create-payment-method lambda answers with what it was given; it keeps the confirm requests it is asked to send.
package com.stripe.android.networking

import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import core.PaymentMethodHolder

class StripeApiRepository {
    val requests = ArrayList<Any?>()
    companion object {
        fun J(api: StripeApiRepository, params: PaymentMethodCreateParams, holder: PaymentMethodHolder): Any? = listOf(api, params, holder)
        fun Q(repository: StripeApiRepository, params: ConfirmSetupIntentParams, options: ApiRequest.Options, continuation: pa.m_2): Any? { repository.requests.addAll(listOf(params, options)); return Unit }
        fun i(params: ConfirmPaymentIntentParams, repository: StripeApiRepository, options: ApiRequest.Options, continuation: pa.m_2): Any? { repository.requests.addAll(listOf(params, options)); return Unit }
    }
}
