// Stand-in for the payments SDK's intent-confirmation module: builds a launcher holding what it was given.
package com.stripe.android.paymentelement.confirmation.intent

import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory

class Launcher(val factory: StripePaymentLauncherAssistedFactory, val statusBarColor: Int?, val provider: oa.a_2, val caller: j.d_2)

object IntentConfirmationModule { fun b(factory: StripePaymentLauncherAssistedFactory, color: Int?, provider: oa.a_2, caller: j.d_2): Any? = Launcher(factory, color, provider, caller) }
