// Stand-in for the payments SDK's network type detector: answers with the type it was given.
package com.stripe.android.core.networking

class NetworkTypeDetector(private val type: String?) {
    /**
     * Answers the type it was built with, while the SDK's detector reads the device's current
     * connection.
     */
    operator fun invoke(): Any? = type
}
