// Stand-in for the payments SDK's multiline card widget: its fields and the card values set on it.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethodCreateParams

class CardMultilineWidget(context: Context) {
    val cardNumberEditText = CardNumberEditText(context)
    val cvcEditText = EditText(context)
    val expiryDateEditText = EditText(context)
    var paymentMethodCard: PaymentMethodCreateParams.Card? = null
    /**
     * Set directly here; the SDK's widget computes it from its fields, giving null when they are
     * invalid.
     */
    var paymentMethodCreateParams: PaymentMethodCreateParams? = null
    var brand = CardBrand.Unknown
}
