// Stand-in for the payments SDK's customer adapter result and ephemeral key.
package com.stripe.android.customersheet

interface CustomerAdapter { class Result(val value: Any?) { companion object { fun success(value: Any?): Any? = Result(value) } } }

data class CustomerEphemeralKey(val customerId: String, val ephemeralKey: String) {
    companion object { fun create(customerId: String, ephemeralKey: String) = CustomerEphemeralKey(customerId, ephemeralKey) }
}
