// Stand-in for the payments SDK's card widget view model and its factory.
package com.stripe.android.view

class CardWidgetViewModel {
    class Factory {
        companion object {
            fun a(factory: Factory): Any? = CardWidgetViewModel()
        }
    }
}
