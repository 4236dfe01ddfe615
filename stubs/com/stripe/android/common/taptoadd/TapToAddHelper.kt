// Stand-in for the payments SDK's tap-to-add helper and reader connection manager.
package com.stripe.android.common.taptoadd

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder
import com.stripe.android.paymentsheet.CustomerStateHolder

interface TapToAddConnectionManager

interface TapToAddHelper {
    fun interface Factory {
        fun create(scope: kotlinx.coroutines.CoroutineScope, configuration: EmbeddedPaymentElement.Configuration, selectionHolder: EmbeddedSelectionHolder, customerStateHolder: CustomerStateHolder, metadata: PaymentMethodMetadata): TapToAddHelper?
    }
}
