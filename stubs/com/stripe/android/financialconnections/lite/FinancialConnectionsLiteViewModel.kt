// Stand-in for the payments SDK's lite financial-connections view model: its reducer answers with what it was given.
package com.stripe.android.financialconnections.lite

class FinancialConnectionsLiteViewModel {
    class State

    companion object {
        fun a(url: String, viewModel: FinancialConnectionsLiteViewModel, state: State): Any? = listOf(url, viewModel, state)
    }
}
