// Stand-in for the payments SDK's embedded content helper: keeps the metadata it is given; its state combine answers with what it was given.
package com.stripe.android.paymentelement.embedded.content

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata

class DefaultEmbeddedContentHelper {
    var metadata: PaymentMethodMetadata? = null
    companion object {
        fun i(helper: DefaultEmbeddedContentHelper, metadata: PaymentMethodMetadata): Any? { helper.metadata = metadata; return Unit }
        @JvmStatic fun combineState(helper: DefaultEmbeddedContentHelper, flow: app.flow.StateFlow<*>, first: List<*>, second: List<*>): Any? = listOf(helper, flow.value, first, second)
    }
}
