/*
 * Supplies a DefaultVerticalModeFormInteractor by pulling an EmbeddedFormInteractorFactory from
 * its single provider and passing it to EmbeddedActivityModule.Companion.provideFormInteractor. A
 * null result is rejected before it is returned.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

public final class EmbeddedActivityModule_Companion_ProvideFormInteractorFactory implements Provider {
    private final Provider interactorFactoryProvider;

    private EmbeddedActivityModule_Companion_ProvideFormInteractorFactory(Provider provider) {
        this.interactorFactoryProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvideFormInteractorFactory create(Provider provider) {
        return new EmbeddedActivityModule_Companion_ProvideFormInteractorFactory(provider);
    }

    /**
     * Callers that already hold the factory can use this static entry directly and get the same
     * null check without a Provider.
     */
    public static DefaultVerticalModeFormInteractor provideFormInteractor(EmbeddedFormInteractorFactory embeddedFormInteractorFactory) {
        DefaultVerticalModeFormInteractor provideFormInteractor = EmbeddedActivityModule.Companion.provideFormInteractor(embeddedFormInteractorFactory);
        // Throws if the module returns null, so a broken module method shows up here and not later
        // at the use site.
        Preconditions.checkNotNullFromProvides(provideFormInteractor);
        return provideFormInteractor;
    }

    @Override // dagger.internal.Provider
    public DefaultVerticalModeFormInteractor get() {
        // The factory is fetched again on every call, and this class stores no interactor between
        // calls.
        return provideFormInteractor((EmbeddedFormInteractorFactory) this.interactorFactoryProvider.get());
    }
}
