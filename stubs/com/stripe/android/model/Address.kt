// Stand-in for the payments SDK's address and its builder.
package com.stripe.android.model

/**
 * Unlike the SDK's address, this one has no city, lines or state.
 */
data class Address(val postalCode: String?, val country: String?) {
    class Builder {
        private var postalCode: String? = null
        private var country: String? = null

        fun setPostalCode(postalCode: String?) = apply { this.postalCode = postalCode }

        fun setCountry(country: String?) = apply { this.country = country }

        fun build() = Address(postalCode, country)
    }
}
