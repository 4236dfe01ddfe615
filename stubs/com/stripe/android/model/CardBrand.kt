// Stands in for the payments SDK's card brand enum.
package com.stripe.android.model

/**
 * Only two brands exist here; the SDK's enum lists many more.
 */
enum class CardBrand(val code: String, val displayName: String) {
    Visa("visa", "Visa"),
    Unknown("unknown", "Unknown"),
}
