package com.stripe.android.paymentelement.embedded;

import E9.g_2;

import android.content.Context;

import com.google.android.gms.internal.measurement.k2;
import com.stripe.android.uicore.image.StripeImageLoader;

/**
 * Creates a StripeImageLoader from a Context read from the held provider at each get(). This class
 * keeps no loader between calls.
 */
public final class EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory implements g_2 {
    private final g_2 contextProvider;

    private EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory(g_2 provider) {
        this.contextProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory create(g_2 provider) {
        return new EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory(provider);
    }

    public static StripeImageLoader provideStripeImageLoader(Context context) {
        StripeImageLoader provideStripeImageLoader = EmbeddedActivityModule.Companion.provideStripeImageLoader(context);
        k2.g(provideStripeImageLoader);
        return provideStripeImageLoader;
    }

    @Override // E9.g_2
    public StripeImageLoader get() {
        return provideStripeImageLoader((Context) this.contextProvider.get());
    }
}
