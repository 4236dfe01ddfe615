// Stands in for the payments SDK's network-failure exception.
package com.stripe.android.core.exception

class APIConnectionException(message: String?) : Exception(message) {
    companion object {
        fun a(message: String) = APIConnectionException(message)
    }
}
