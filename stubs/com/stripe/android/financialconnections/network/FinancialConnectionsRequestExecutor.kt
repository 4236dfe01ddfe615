// Stand-in for the payments SDK's request executor: its body decoder answers with what it was given.
package com.stripe.android.financialconnections.network

import serialization.ResponseDeserializer

class FinancialConnectionsRequestExecutor {
    companion object {
        fun b(executor: FinancialConnectionsRequestExecutor, deserializer: ResponseDeserializer, body: String): Any? = listOf(executor, deserializer, body)
    }
}
