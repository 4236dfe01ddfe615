// Stand-in for the payments SDK's Link signup screen: the text callback gets the text; the screen records on the composer.
package com.stripe.android.link.ui.signup

import composer.show

class SignUpScreenState

object SignUpScreenKt {
    fun b(onText: (Any?) -> Any?, text: String) = onText(text)
    @JvmStatic fun x(p: com.stripe.android.uicore.elements.PhoneNumberController, t: com.stripe.android.uicore.elements.TextFieldController, s: SignUpScreenState, d: Int, k: composer.Composer, f: Int) = k.show(p, t, s, d, f)
    @JvmStatic fun signUpContent(state: SignUpScreenState, controller: com.stripe.android.uicore.elements.TextFieldController, composer: runtime.Composer, changed: Int) = composer.show(state, controller, changed)
}
