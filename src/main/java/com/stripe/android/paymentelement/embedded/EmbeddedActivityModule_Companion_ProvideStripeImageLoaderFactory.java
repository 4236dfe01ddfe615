/*
 * Supplies a StripeImageLoader by reading an Android Context from its one provider and passing it
 * to EmbeddedActivityModule.Companion.provideStripeImageLoader. A null loader is rejected.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;
import com.stripe.android.uicore.image.StripeImageLoader;

public final class EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory implements Provider {
    private final Provider contextProvider;

    private EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory create(Provider provider) {
        return new EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory(provider);
    }

    /**
     * Whether the loader is tied to the given Context or to the application is decided by the
     * module method, not here.
     */
    public static StripeImageLoader provideStripeImageLoader(Context context) {
        StripeImageLoader provideStripeImageLoader = EmbeddedActivityModule.Companion.provideStripeImageLoader(context);
        Preconditions.checkNotNullFromProvides(provideStripeImageLoader);
        return provideStripeImageLoader;
    }

    @Override // dagger.internal.Provider
    public StripeImageLoader get() {
        // The Context is read again on every call and no loader is cached in this class.
        return provideStripeImageLoader((Context) this.contextProvider.get());
    }
}
