// Stand-in for the payments SDK's image loader: keeps its context.
package com.stripe.android.uicore.image

class StripeImageLoader(val context: android.content.Context)
