// Stand-in for the payments SDK's Link signup screen: the text callback gets the text.
package com.stripe.android.link.ui.signup

object SignUpScreenKt { fun b(onText: functions.UnaryFunction, text: String) = onText(text) }
