// Stand-in for the payments SDK's sheet screens and primary button: each records on the composer.
package com.stripe.android.paymentsheet.ui

import composer.show
import runtime.Composer

/**
 * Each call records its arguments even when the changed flags mark them unchanged, whereas a
 * compiled composable may skip its body then.
 */
object PaymentSheetScreenKt {
    @JvmStatic fun paymentOptionsContent(vm: com.stripe.android.paymentsheet.PaymentOptionsViewModel, state: screen.ScreenState, composer: Composer, changed: Int) = composer.show(vm, state, changed)
    @JvmStatic fun sheetContent(vm: com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel, state: runtime.StateHolder, composer: Composer, changed: Int) = composer.show(vm, state, changed)
    @JvmStatic fun paymentSheetContent(vm: com.stripe.android.paymentsheet.PaymentSheetViewModel, state: screen.ScreenState, composer: Composer, changed: Int) = composer.show(vm, state, changed)
}

class PrimaryButton {
    companion object { @JvmStatic fun labelContent(label: com.stripe.android.core.strings.ResolvableString, button: PrimaryButton, composer: Composer, changed: Int) = composer.show(label, button, changed) }
}

object PrimaryButtonKt {
    @JvmStatic fun buttonContent(icon: Int, text: String, composer: Composer, changed: Int) = composer.show(icon, text, changed)
}

object UpdatePaymentMethodUIKt {
    @JvmStatic fun detailsContent(title: String, text: String, composer: Composer, changed: Int) = composer.show(title, text, changed)
}
