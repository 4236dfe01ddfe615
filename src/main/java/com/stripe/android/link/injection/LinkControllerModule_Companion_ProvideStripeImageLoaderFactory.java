/*
 * Exposes the image loader from the LinkControllerModule companion as an injectable provider. get
 * takes a Context from the wrapped provider and passes it to the static provideStripeImageLoader.
 * That method calls the module's own method and checks the result for null before returning it.
 */
package com.stripe.android.link.injection;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;
import com.stripe.android.uicore.image.StripeImageLoader;

public final class LinkControllerModule_Companion_ProvideStripeImageLoaderFactory implements Provider {
    private final Provider<Context> contextProvider;

    private LinkControllerModule_Companion_ProvideStripeImageLoaderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static LinkControllerModule_Companion_ProvideStripeImageLoaderFactory create(Provider<Context> provider) {
        return new LinkControllerModule_Companion_ProvideStripeImageLoaderFactory(provider);
    }

    public static StripeImageLoader provideStripeImageLoader(Context context) {
        StripeImageLoader provideStripeImageLoader = LinkControllerModule.Companion.provideStripeImageLoader(context);
        // Dagger's precondition throws if the module method returns null, so a null loader is
        // never handed on to callers.
        Preconditions.checkNotNullFromProvides(provideStripeImageLoader);
        return provideStripeImageLoader;
    }

    @Override // javax.inject.Provider
    public StripeImageLoader get() {
        // A fresh Context is requested on every call, so each get call goes through the module
        // method again.
        return provideStripeImageLoader(this.contextProvider.get());
    }
}
