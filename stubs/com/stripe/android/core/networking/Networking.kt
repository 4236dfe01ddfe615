// Stand-in for the payments SDK's network client: keeps the requests it is asked to execute.
package com.stripe.android.core.networking

abstract class StripeRequest

class DefaultStripeNetworkClient {
    val executed = ArrayList<StripeRequest>()
    companion object { fun b(client: DefaultStripeNetworkClient, request: StripeRequest): Any? { client.executed += request; return Unit } }
}

class ApiRequest { class Options }
