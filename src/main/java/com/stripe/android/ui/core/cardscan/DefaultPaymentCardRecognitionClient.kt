/*
 * c forwards a result to the source's update. b hands an exception to the callback as its only
 * argument.
 */
package com.stripe.android.ui.core.cardscan

import app.state.StateSource

class DefaultPaymentCardRecognitionClient {
    companion object {
        fun c(source: StateSource, result: Any?) = source.update(result)

        fun b(callback: (Any?) -> Unit, exception: Exception) = callback(exception)
    }
}
