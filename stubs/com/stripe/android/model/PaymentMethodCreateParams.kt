// Stand-in for the payments SDK's payment-method creation parameters for a card.
package com.stripe.android.model

class PaymentMethodCreateParams(val card: Card, val billingDetails: PaymentMethod.BillingDetails?) {
    class Card(val number: String, val expiryMonth: Int, val expiryYear: Int, val cvc: String)

    /**
     * Leaves out billing_details, which the SDK's map adds when set.
     */
    fun toParamMap(): Map<String, Any> =
        mapOf("type" to "card", "card" to hashMapOf("number" to card.number, "exp_month" to card.expiryMonth, "exp_year" to card.expiryYear, "cvc" to card.cvc))

    fun cardLast4(): String? = card.number.takeLast(4)
}
