// Stand-in for the payments SDK's embedded content helper: keeps the metadata it is given.
package com.stripe.android.paymentelement.embedded.content

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata

class DefaultEmbeddedContentHelper {
    var metadata: PaymentMethodMetadata? = null
    companion object { fun i(helper: DefaultEmbeddedContentHelper, metadata: PaymentMethodMetadata): Any? { helper.metadata = metadata; return Unit } }
}
