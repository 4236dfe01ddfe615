// Stand-in for the captcha library's result callback.
package com.stripe.hcaptcha

fun interface a_2 {
    fun invoke(result: Any?)
}
