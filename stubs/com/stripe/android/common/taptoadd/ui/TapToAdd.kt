// Stand-in for the payments SDK's tap-to-add interactors: each factory builds an interactor holding what it was given.
package com.stripe.android.common.taptoadd.ui

import com.stripe.android.link.ui.inline.UserInput
import com.stripe.android.model.PaymentMethod

class TapToAddNavigator { class Screen }

class DefaultTapToAddDelayInteractor(val screen: TapToAddNavigator.Screen) {
    class Factory { companion object { fun a(factory: Factory, screen: TapToAddNavigator.Screen): Any? = DefaultTapToAddDelayInteractor(screen) } }
}

class DefaultTapToAddCardAddedInteractor(val paymentMethod: PaymentMethod, val userInput: UserInput?) {
    class Factory { companion object { fun a(factory: Factory, method: PaymentMethod, input: UserInput?): Any? = DefaultTapToAddCardAddedInteractor(method, input) } }
}
