// Stand-in for the payments SDK's financial-connections sheet state.
package com.stripe.android.financialconnections

class FinancialConnectionsSheetState
