// Stand-in for the payments SDK's Google Pay view-model factory: keeps the application it builds for.
package com.stripe.android.googlepaylauncher

class GooglePayPaymentMethodLauncherViewModel {
    class Factory {
        var application: android.app.Application? = null
        companion object { fun b(factory: Factory, application: android.app.Application): Any? { factory.application = application; return Unit } }
    }
}
