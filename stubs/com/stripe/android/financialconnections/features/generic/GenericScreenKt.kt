// Stands in for the payments SDK's generic screen: keeps the links it was asked to open.
package com.stripe.android.financialconnections.features.generic

object GenericScreenKt {
    val opened = ArrayList<String>()

    fun e(uri: String): Any? {
        opened.add(uri)
        return Unit
    }
}
