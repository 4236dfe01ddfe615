/*
 * Wraps the NativeLinkModule companion's image loader method as an injectable provider. Each get
 * call pulls a Context from the stored provider and routes it through the static
 * provideStripeImageLoader. That helper invokes the module method and lets Dagger reject a null
 * result.
 */
package com.stripe.android.link.injection;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;
import com.stripe.android.uicore.image.StripeImageLoader;

public final class NativeLinkModule_Companion_ProvideStripeImageLoaderFactory implements Provider {
    private final Provider<Context> contextProvider;

    private NativeLinkModule_Companion_ProvideStripeImageLoaderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static NativeLinkModule_Companion_ProvideStripeImageLoaderFactory create(Provider<Context> provider) {
        return new NativeLinkModule_Companion_ProvideStripeImageLoaderFactory(provider);
    }

    public static StripeImageLoader provideStripeImageLoader(Context context) {
        StripeImageLoader provideStripeImageLoader = NativeLinkModule.Companion.provideStripeImageLoader(context);
        // checkNotNullFromProvides throws when the module returns null, so a null result stops
        // here instead of reaching the injection site.
        Preconditions.checkNotNullFromProvides(provideStripeImageLoader);
        return provideStripeImageLoader;
    }

    @Override // javax.inject.Provider
    public StripeImageLoader get() {
        // The context provider is queried on every call, so whether the loader is shared depends
        // on the module method and the provider scoping.
        return provideStripeImageLoader(this.contextProvider.get());
    }
}
