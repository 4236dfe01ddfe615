// Stand-in for the payments SDK's tap-to-add interactors and screens: each factory builds an interactor holding what it was given; screens record on the composer.
package com.stripe.android.common.taptoadd.ui

import composer.show

import com.stripe.android.link.ui.inline.UserInput
import com.stripe.android.model.PaymentMethod

class TapToAddNavigator { class Screen }

class DefaultTapToAddDelayInteractor(val screen: TapToAddNavigator.Screen) {
    class Factory { companion object { fun a(factory: Factory, screen: TapToAddNavigator.Screen): Any? = DefaultTapToAddDelayInteractor(screen) } }
}

class DefaultTapToAddCardAddedInteractor(val paymentMethod: PaymentMethod, val userInput: UserInput?) {
    class Factory { companion object { fun a(factory: Factory, method: PaymentMethod, input: UserInput?): Any? = DefaultTapToAddCardAddedInteractor(method, input) } }
}

object TapToAddDelayScreenKt { @JvmStatic fun a(s: screen.ScreenState, b: com.stripe.android.model.CardBrand, n: String, d: Int, k: composer.Composer, f: Int) = k.show(s, b, n, d, f) }

object TapToAddErrorScreenKt {
    @JvmStatic fun a(s: screen.ScreenState, t: com.stripe.android.core.strings.ResolvableString, m: com.stripe.android.core.strings.ResolvableString, d: Int, k: composer.Composer, f: Int) = k.show(s, t, m, d, f)
}
