// Stand-in for the payments SDK's attach-payment screen: the error callback gets the error.
package com.stripe.android.financialconnections.features.attachpayment

object AttachPaymentScreenKt { fun b(onError: (Any?) -> Any?, error: Throwable) = onError(error) }
