package com.stripe.android.paymentelement.embedded;

import E9.g_2;

import com.google.android.gms.internal.measurement.k2;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

/**
 * Produces the form interactor from an EmbeddedFormInteractorFactory. Each get() fetches the
 * factory and asks the module again, and nothing is memoized here.
 */
public final class EmbeddedActivityModule_Companion_ProvideFormInteractorFactory implements g_2 {
    private final g_2 interactorFactoryProvider;

    private EmbeddedActivityModule_Companion_ProvideFormInteractorFactory(g_2 provider) {
        this.interactorFactoryProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvideFormInteractorFactory create(g_2 provider) {
        return new EmbeddedActivityModule_Companion_ProvideFormInteractorFactory(provider);
    }

    public static DefaultVerticalModeFormInteractor provideFormInteractor(EmbeddedFormInteractorFactory embeddedFormInteractorFactory) {
        DefaultVerticalModeFormInteractor provideFormInteractor = EmbeddedActivityModule.Companion.provideFormInteractor(embeddedFormInteractorFactory);
        k2.g(provideFormInteractor);
        return provideFormInteractor;
    }

    @Override // E9.g_2
    public DefaultVerticalModeFormInteractor get() {
        // A provider yielding another type fails here with ClassCastException, not at create().
        return provideFormInteractor((EmbeddedFormInteractorFactory) this.interactorFactoryProvider.get());
    }
}
