// Stand-in for the payments SDK's WebView error handler.
package com.stripe.android.challenge.confirmation

interface WebViewErrorHandler {
    operator fun invoke(error: WebViewError)
}
