/*
 * Supplies the SavedPaymentMethodMutator by reading a ManageSavedPaymentMethodMutatorFactory from
 * its single provider and passing it to EmbeddedActivityModule.Companion. Any null result is
 * rejected before it leaves this class.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;

public final class EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory implements Provider {
    private final Provider factoryProvider;

    private EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory(Provider provider) {
        this.factoryProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory create(Provider provider) {
        return new EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory(provider);
    }

    /**
     * The mutator comes from the module method, which receives the manage factory. This class only
     * forwards the factory and checks the result.
     */
    public static SavedPaymentMethodMutator provideSavedPaymentMethodMutator(ManageSavedPaymentMethodMutatorFactory manageSavedPaymentMethodMutatorFactory) {
        SavedPaymentMethodMutator provideSavedPaymentMethodMutator = EmbeddedActivityModule.Companion.provideSavedPaymentMethodMutator(manageSavedPaymentMethodMutatorFactory);
        Preconditions.checkNotNullFromProvides(provideSavedPaymentMethodMutator);
        return provideSavedPaymentMethodMutator;
    }

    @Override // dagger.internal.Provider
    public SavedPaymentMethodMutator get() {
        // Each call reads the factory provider and calls the module again; no mutator is kept
        // between calls, so sharing depends on the module.
        return provideSavedPaymentMethodMutator((ManageSavedPaymentMethodMutatorFactory) this.factoryProvider.get());
    }
}
