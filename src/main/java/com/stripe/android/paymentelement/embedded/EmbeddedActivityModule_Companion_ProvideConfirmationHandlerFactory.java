/*
 * Supplies a ConfirmationHandler to the dependency graph. get() takes a
 * ConfirmationHandler.Factory and a CoroutineScope from the two stored providers and passes them
 * to provideConfirmationHandler, which builds the handler through EmbeddedActivityModule.Companion
 * and refuses a null result.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

public final class EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory implements Provider {
    private final Provider confirmationHandlerFactoryProvider;
    private final Provider coroutineScopeProvider;

    /**
     * The first argument becomes the factory source and the second the scope source, so callers of
     * create must pass them in that order.
     */
    private EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory(Provider provider, Provider provider2) {
        this.confirmationHandlerFactoryProvider = provider;
        this.coroutineScopeProvider = provider2;
    }

    public static EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory create(Provider provider, Provider provider2) {
        return new EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory(provider, provider2);
    }

    public static ConfirmationHandler provideConfirmationHandler(ConfirmationHandler.Factory factory, CoroutineScope coroutineScope) {
        ConfirmationHandler provideConfirmationHandler = EmbeddedActivityModule.Companion.provideConfirmationHandler(factory, coroutineScope);
        // If the module method returns null, this throws at once instead of letting null reach an
        // injection site.
        Preconditions.checkNotNullFromProvides(provideConfirmationHandler);
        return provideConfirmationHandler;
    }

    @Override // dagger.internal.Provider
    public ConfirmationHandler get() {
        // Both providers are asked again on every call and nothing is cached here. Whether callers
        // share one handler depends on the module method and the providers.
        return provideConfirmationHandler((ConfirmationHandler.Factory) this.confirmationHandlerFactoryProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get());
    }
}
