// Stand-in for the payments SDK's confirmation handler and its factory.
package com.stripe.android.paymentelement.confirmation

interface ConfirmationHandler {
    fun interface Factory { fun create(scope: kotlinx.coroutines.CoroutineScope): ConfirmationHandler? }
}
