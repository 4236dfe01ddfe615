// Stand-in for the payments SDK's authentication WebView activity: keeps the insets it was given.
package com.stripe.android.view

import T1.E0_2

class PaymentAuthWebViewActivity {
    var insets: E0_2? = null

    companion object {
        fun l(activity: PaymentAuthWebViewActivity, view: android.view.View, insets: E0_2): E0_2 = insets.also { activity.insets = it }
    }
}
