// Stands in for the payments SDK's lite module JSON setup.
package com.stripe.android.financialconnections.lite.di

import kotlinx.serialization.json.JsonBuilder

object Di {
    fun a(builder: JsonBuilder): Any? {
        builder.ignoreUnknownKeys = true
        return Unit
    }
}
