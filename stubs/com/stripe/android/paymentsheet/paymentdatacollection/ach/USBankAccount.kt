// Stand-in for the payments SDK's US bank account form: the view model keeps the registries it was registered with.
package com.stripe.android.paymentsheet.paymentdatacollection.ach

class USBankAccountFormArguments

class USBankAccountFormViewModel { val registered = ArrayList<Any?>() }

object USBankAccountEmittersKt {
    fun b(model: USBankAccountFormViewModel, owner: j.j_2, arguments: USBankAccountFormArguments, scope: e0.J_2): Any? { model.registered.addAll(listOf(owner, arguments)); return Unit }
}
