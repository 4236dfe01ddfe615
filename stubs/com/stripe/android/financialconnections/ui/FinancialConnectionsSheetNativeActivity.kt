// Stand-in for the payments SDK's native sheet activity: keeps the targets it navigates to.
package com.stripe.android.financialconnections.ui

class FinancialConnectionsSheetNativeActivity {
    val navigated = ArrayList<navigation.NavTarget>()
    companion object { fun l(activity: FinancialConnectionsSheetNativeActivity, target: navigation.NavTarget): Any? { activity.navigated += target; return Unit } }
}
