// Stand-in for the payments SDK's payment sheet types.
package com.stripe.android.paymentsheet

class PaymentSheet {
    enum class TermsDisplay { AUTOMATIC, NEVER }

    class ButtonThemes { class LinkButtonTheme }

    class Address(val city: String?, val country: String?, val line1: String?, val line2: String?, val postalCode: String?, val state: String?)
}
