// Stand-in for the payments SDK's next-action handler registry: keeps the context it is built with.
package com.stripe.android.payments.core.authentication

class DefaultPaymentNextActionHandlerRegistry {
    var context: android.content.Context? = null
    companion object { fun a(registry: DefaultPaymentNextActionHandlerRegistry, context: android.content.Context): Any? { registry.context = context; return Unit } }
}
