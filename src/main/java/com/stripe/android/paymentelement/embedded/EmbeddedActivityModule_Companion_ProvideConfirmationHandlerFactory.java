package com.stripe.android.paymentelement.embedded;

import E9.g_2;

import Pa.z_2;

import com.google.android.gms.internal.measurement.k2;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

/**
 * Supplies a ConfirmationHandler built from the factory and the coroutineScope held by the two
 * providers. Both are fetched again on every get(), and this class caches nothing.
 */
public final class EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory implements g_2 {
    private final g_2 confirmationHandlerFactoryProvider;
    private final g_2 coroutineScopeProvider;

    private EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory(g_2 provider, g_2 provider2) {
        this.confirmationHandlerFactoryProvider = provider;
        this.coroutineScopeProvider = provider2;
    }

    public static EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory create(g_2 provider, g_2 provider2) {
        return new EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory(provider, provider2);
    }

    /**
     * Static, so callers that already hold both values can skip the providers. get() also goes
     * through here.
     */
    public static ConfirmationHandler provideConfirmationHandler(ConfirmationHandler.Factory factory, z_2 coroutineScope) {
        ConfirmationHandler provideConfirmationHandler = EmbeddedActivityModule.Companion.provideConfirmationHandler(factory, coroutineScope);
        k2.g(provideConfirmationHandler);
        return provideConfirmationHandler;
    }

    @Override // E9.g_2
    public ConfirmationHandler get() {
        return provideConfirmationHandler((ConfirmationHandler.Factory) this.confirmationHandlerFactoryProvider.get(), (z_2) this.coroutineScopeProvider.get());
    }
}
