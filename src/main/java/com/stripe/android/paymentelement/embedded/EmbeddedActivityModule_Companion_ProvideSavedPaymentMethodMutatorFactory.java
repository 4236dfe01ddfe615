package com.stripe.android.paymentelement.embedded;

import E9.g_2;

import com.google.android.gms.internal.measurement.k2;
import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;

/**
 * Adapts a ManageSavedPaymentMethodMutatorFactory into a SavedPaymentMethodMutator. The factory is
 * fetched on each get(), so how long a mutator lives depends on how that provider is scoped.
 */
public final class EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory implements g_2 {
    private final g_2 factoryProvider;

    private EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory(g_2 provider) {
        this.factoryProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory create(g_2 provider) {
        return new EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory(provider);
    }

    /**
     * Static entry for callers that already hold the factory.
     */
    public static SavedPaymentMethodMutator provideSavedPaymentMethodMutator(ManageSavedPaymentMethodMutatorFactory manageSavedPaymentMethodMutatorFactory) {
        SavedPaymentMethodMutator provideSavedPaymentMethodMutator = EmbeddedActivityModule.Companion.provideSavedPaymentMethodMutator(manageSavedPaymentMethodMutatorFactory);
        k2.g(provideSavedPaymentMethodMutator);
        return provideSavedPaymentMethodMutator;
    }

    @Override // E9.g_2
    public SavedPaymentMethodMutator get() {
        return provideSavedPaymentMethodMutator((ManageSavedPaymentMethodMutatorFactory) this.factoryProvider.get());
    }
}
