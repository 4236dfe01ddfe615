// Stands in for the payments SDK's card brand enum.
package com.stripe.android.model

enum class CardBrand(val code: String) {
    Visa("visa"),
    MasterCard("mastercard"),
}
