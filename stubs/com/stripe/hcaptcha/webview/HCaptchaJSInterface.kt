// Stand-in for hCaptcha's JavaScript bridge: hands the outcome to its callback.
package com.stripe.hcaptcha.webview

import com.stripe.hcaptcha.HCaptchaError

class HCaptchaJSInterface(private val callback: Callback) {
    interface Callback {
        fun onSuccess(token: String)

        fun onFailure(error: HCaptchaError)
    }

    companion object {
        fun a(bridge: HCaptchaJSInterface, error: HCaptchaError) = bridge.callback.onFailure(error)

        fun d(bridge: HCaptchaJSInterface, token: String) = bridge.callback.onSuccess(token)
    }
}
