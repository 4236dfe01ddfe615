// Stands in for the payments SDK's lite module JSON setup.
package com.stripe.android.financialconnections.lite.di

import json.JsonHolder

object Di {
    fun a(builder: JsonHolder): Any? {
        builder.ignoreUnknownKeys = true
        return Unit
    }
}
