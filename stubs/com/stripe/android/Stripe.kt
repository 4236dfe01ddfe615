// Stand-in for the payments SDK's API client: keeps each retrieve request instead of calling the server.
package com.stripe.android

class Stripe {
    val requests = ArrayList<List<Any?>>()

    /**
     * Only records the call. The payments SDK's client fetches the intent and answers through the
     * callback, which this stub never calls.
     */
    fun retrievePaymentIntent(clientSecret: String, stripeAccountId: String?, expand: List<String>, callback: Any) {
        requests += listOf(clientSecret, stripeAccountId, expand, callback)
    }

    fun retrieveSetupIntent(clientSecret: String, stripeAccountId: String?, expand: List<String>, callback: Any) {
        requests += listOf(clientSecret, stripeAccountId, expand, callback)
    }
}
