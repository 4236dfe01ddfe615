// Stand-in for the payments SDK's Link wallet: menu and add-option clicks keep what they were given; its parts record on the composer.
package com.stripe.android.link.ui.wallet

import com.stripe.android.model.ConsumerPaymentDetails
import composer.show
import runtime.Composer

class DefaultPaymentUI

class WalletPaymentMethodMenuItem

class AddPaymentMethodOption

object WalletPaymentMethodMenuKt {
    val clicks = ArrayList<Any?>()
    fun b(a: () -> Any?, b: () -> Any?, c: () -> Any?, item: WalletPaymentMethodMenuItem): Any? { clicks.addAll(listOf(a, b, c, item)); return Unit }
}

object WalletScreenKt {
    val clicks = ArrayList<Any?>()
    fun y(a: (Any?) -> Any?, scope: kotlinx.coroutines.CoroutineScope, b: (Any?) -> Any?, option: AddPaymentMethodOption): Any? { clicks.addAll(listOf(a, scope, b, option)); return Unit }
    @JvmStatic fun walletContent(onClick: () -> Any?, context: android.content.Context, composer: Composer, changed: Int) = composer.show(onClick, context, changed)
}

object LinkInline2FASectionKt {
    @JvmStatic fun verificationContent(state: com.stripe.android.link.ui.verification.VerificationViewState, otp: com.stripe.android.uicore.elements.OTPElement, composer: Composer, changed: Int) = composer.show(state, otp, changed)
}

object PaymentDetailsKt {
    @JvmStatic fun detailsContent(card: ConsumerPaymentDetails.Card, bank: ConsumerPaymentDetails.BankAccount, composer: Composer, changed: Int) = composer.show(card, bank, changed)
}
