// Stand-in for the payments SDK's card validity callback.
package com.stripe.android.view

interface CardValidCallback {
    fun onInputChanged(isValid: Boolean, invalidFields: Set<Fields>)

    /**
     * The SDK's enum also has Postal.
     */
    enum class Fields { Number, Expiry, Cvc }
}
