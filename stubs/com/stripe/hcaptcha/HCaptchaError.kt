// Stand-in for hCaptcha's error codes.
package com.stripe.hcaptcha

/**
 * Only one code here; hCaptcha defines many more.
 */
enum class HCaptchaError { NETWORK_ERROR }
