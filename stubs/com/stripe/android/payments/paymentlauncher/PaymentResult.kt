// Stand-in for the payments SDK's payment launcher result.
package com.stripe.android.payments.paymentlauncher

sealed class PaymentResult {
    object Completed : PaymentResult()

    object Canceled : PaymentResult()

    class Failed(val throwable: Throwable) : PaymentResult()
}
