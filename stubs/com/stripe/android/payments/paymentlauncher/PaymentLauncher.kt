// Stand-in for the payments SDK's payment launcher result callback.
package com.stripe.android.payments.paymentlauncher

interface PaymentLauncher {
    interface PaymentResultCallback {
        fun onPaymentResult(result: PaymentResult)
    }
}

class StripePaymentLauncherAssistedFactory
