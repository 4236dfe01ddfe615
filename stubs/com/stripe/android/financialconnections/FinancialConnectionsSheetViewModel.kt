// Stand-in for the payments SDK's financial-connections sheet view model: its reducers answer with what they were given.
package com.stripe.android.financialconnections

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse

class FinancialConnectionsSheetViewModel {
    companion object {
        fun l(manifest: FinancialConnectionsSessionManifest, sync: SynchronizeSessionResponse, state: FinancialConnectionsSheetState): Any? = listOf(manifest, sync, state)

        fun f(result: FinancialConnectionsSheetActivityResult, code: Int?, state: FinancialConnectionsSheetState): Any? = listOf(result, code, state)
    }
}
