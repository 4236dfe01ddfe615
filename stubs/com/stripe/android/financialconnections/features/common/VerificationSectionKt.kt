// Stand-in for the payments SDK's verification section: its OTP callback answers with what it was given.
package com.stripe.android.financialconnections.features.common

import com.stripe.android.financialconnections.domain.ConfirmVerification
import input.InputController

object VerificationSectionKt {
    fun c(controller: InputController, error: ConfirmVerification.OTPError, text: String): Any? = listOf(controller, error, text)
}
