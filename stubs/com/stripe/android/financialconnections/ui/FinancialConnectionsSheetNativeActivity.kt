// Stand-in for the payments SDK's native sheet activity: keeps the targets it navigates to; its content records on the composer.
package com.stripe.android.financialconnections.ui

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetNativeActivityArgs
import composer.show

class FinancialConnectionsSheetNativeActivity {
    val navigated = ArrayList<navigation.NavTarget>()
    companion object {
        fun l(activity: FinancialConnectionsSheetNativeActivity, target: navigation.NavTarget): Any? { activity.navigated += target; return Unit }
        @JvmStatic fun activityContent(args: FinancialConnectionsSheetNativeActivityArgs, activity: FinancialConnectionsSheetNativeActivity, composer: runtime.Composer, changed: Int) = composer.show(args, activity, changed)
    }
}
