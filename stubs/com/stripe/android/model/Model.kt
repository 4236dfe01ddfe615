// Stand-in for the payments SDK's model types.
package com.stripe.android.model

class LinkBrand

class PaymentMethod {
    class BillingDetails(val address: Address?)

    /**
     * Only three types exist here, so other codes give null, unlike the SDK.
     */
    enum class Type(val code: String) {
        Card("card"), SepaDebit("sepa_debit"), USBankAccount("us_bank_account");

        companion object {
            fun fromCode(code: String?) = entries.firstOrNull { it.code == code }
        }
    }
}

class ConfirmPaymentIntentParams

class ConfirmSetupIntentParams
