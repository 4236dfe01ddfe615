// Stand-in for the payments SDK's verification step and its OTP error.
package com.stripe.android.financialconnections.domain

class ConfirmVerification {
    class OTPError : Exception()
}
