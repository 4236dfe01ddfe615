// Stand-in for the payments SDK's native sheet arguments.
package com.stripe.android.financialconnections.launcher

class FinancialConnectionsSheetNativeActivityArgs
