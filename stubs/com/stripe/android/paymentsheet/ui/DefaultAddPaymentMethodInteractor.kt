// Stand-in for the payments SDK's add-payment-method interactor: the factory builds one holding what it was given.
package com.stripe.android.paymentsheet.ui

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

class DefaultAddPaymentMethodInteractor(val model: BaseSheetViewModel, val metadata: PaymentMethodMetadata, val bankForm: BankFormInteractor, val code: String) {
    companion object { fun b(model: BaseSheetViewModel, metadata: PaymentMethodMetadata, bankForm: BankFormInteractor, code: String) = DefaultAddPaymentMethodInteractor(model, metadata, bankForm, code) }
}
