// Stands in for the payments SDK's popup payload JSON setup.
package com.stripe.android.link.serialization

import json.JsonHolder

object PopupPayload {
    fun c(builder: JsonHolder): Any? {
        builder.ignoreUnknownKeys = true
        return Unit
    }
}
