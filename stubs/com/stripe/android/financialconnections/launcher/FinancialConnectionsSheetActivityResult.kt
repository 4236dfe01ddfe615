// Stand-in for the payments SDK's financial-connections activity result.
package com.stripe.android.financialconnections.launcher

open class FinancialConnectionsSheetActivityResult
