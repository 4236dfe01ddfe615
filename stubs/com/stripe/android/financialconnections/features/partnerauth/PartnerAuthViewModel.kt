// Stand-in for the payments SDK's partner-auth view model: its initializer answers with what it was given.
package com.stripe.android.financialconnections.features.partnerauth

import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent
import viewmodel.ViewModelInitializer

class PartnerAuthViewModel {
    class Args

    companion object {
        fun a(component: FinancialConnectionsSheetNativeComponent, args: Args, extras: ViewModelInitializer): Any? = listOf(component, args, extras)
    }
}
