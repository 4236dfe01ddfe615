// Stands in for the payments SDK's popup payload JSON setup.
package com.stripe.android.link.serialization

import kotlinx.serialization.json.JsonBuilder

object PopupPayload {
    fun c(builder: JsonBuilder): Any? {
        builder.ignoreUnknownKeys = true
        return Unit
    }
}
