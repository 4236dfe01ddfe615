// Stand-in for the payments SDK's payment-options view model: keeps its event reporter.
package com.stripe.android.paymentsheet

class PaymentOptionsViewModel {
    var eventReporter: com.stripe.android.paymentsheet.analytics.EventReporter? = null
    companion object { fun j(vm: PaymentOptionsViewModel, reporter: com.stripe.android.paymentsheet.analytics.EventReporter): Any? { vm.eventReporter = reporter; return Unit } }
}
