/*
 * Two module interfaces whose companions build a new StripeImageLoader from the given context on
 * each call, so no loader is shared between them.
 */
package com.stripe.android.link.injection

import android.content.Context
import com.stripe.android.uicore.image.StripeImageLoader

interface LinkControllerModule {
    companion object { fun provideStripeImageLoader(context: Context) = StripeImageLoader(context) }
}

interface NativeLinkModule {
    companion object { fun provideStripeImageLoader(context: Context) = StripeImageLoader(context) }
}
