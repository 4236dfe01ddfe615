// Stand-in for the payments SDK's lite request executor: its body decoder answers with what it was given.
package com.stripe.android.financialconnections.lite.network

import serialization.ResponseDeserializer

class FinancialConnectionsLiteRequestExecutor {
    companion object {
        fun a(executor: FinancialConnectionsLiteRequestExecutor, deserializer: ResponseDeserializer, body: String): Any? = listOf(executor, deserializer, body)
    }
}
