// Stand-in for the payments SDK's Link wallet: menu and add-option clicks keep what they were given.
package com.stripe.android.link.ui.wallet

class DefaultPaymentUI

class WalletPaymentMethodMenuItem

class AddPaymentMethodOption

object WalletPaymentMethodMenuKt {
    val clicks = ArrayList<Any?>()
    fun b(a: Da.a_2, b: Da.a_2, c: Da.a_2, item: WalletPaymentMethodMenuItem): Any? { clicks.addAll(listOf(a, b, c, item)); return Unit }
}

object WalletScreenKt {
    val clicks = ArrayList<Any?>()
    fun y(a: Da.c_2, scope: Pa.z_2, b: Da.c_2, option: AddPaymentMethodOption): Any? { clicks.addAll(listOf(a, scope, b, option)); return Unit }
}
