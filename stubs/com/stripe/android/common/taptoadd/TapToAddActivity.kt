// Stand-in for the payments SDK's tap-to-add activity: its effect body answers with what it was given.
package com.stripe.android.common.taptoadd

import android.view.View
import runtime.DisposableScope

class TapToAddActivity {
    companion object {
        fun o(activity: TapToAddActivity, view: View, scope: DisposableScope): Any? = listOf(activity, view, scope)
    }
}
