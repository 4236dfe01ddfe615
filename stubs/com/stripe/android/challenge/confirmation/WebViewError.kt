// Stand-in for the payments SDK's WebView error.
package com.stripe.android.challenge.confirmation

class WebViewError
