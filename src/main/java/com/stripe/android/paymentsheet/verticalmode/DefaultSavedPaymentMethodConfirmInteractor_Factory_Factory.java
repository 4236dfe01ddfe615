/*
 * Yields DefaultSavedPaymentMethodConfirmInteractor.Factory objects, the nested factory type, not
 * interactors themselves. Each get call reads payment method metadata, a
 * SavedPaymentMethodLinkFormHelper, a processing StateFlow of Boolean and a CoroutineScope from
 * their providers. It then passes them in that order to newInstance, which hands them to the
 * nested Factory's constructor.
 */
package com.stripe.android.paymentsheet.verticalmode;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public final class DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory implements Provider {
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;
    private final Provider<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider;
    /**
     * Supplies a StateFlow object rather than a single Boolean value, so the built Factory holds
     * the flow itself and can read its value after construction.
     */
    private final Provider<StateFlow<Boolean>> processingProvider;

    /**
     * Parameter order is metadata, link form helper, processing flow and then scope. The fields
     * are declared in another order, so changes must follow these parameter positions.
     */
    private DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory(Provider<PaymentMethodMetadata> provider, Provider<SavedPaymentMethodLinkFormHelper> provider2, Provider<StateFlow<Boolean>> provider3, Provider<CoroutineScope> provider4) {
        this.paymentMethodMetadataProvider = provider;
        this.savedPaymentMethodLinkFormHelperProvider = provider2;
        this.processingProvider = provider3;
        this.coroutineScopeProvider = provider4;
    }

    public static DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory create(Provider<PaymentMethodMetadata> provider, Provider<SavedPaymentMethodLinkFormHelper> provider2, Provider<StateFlow<Boolean>> provider3, Provider<CoroutineScope> provider4) {
        return new DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * The stateFlow parameter corresponds to processingProvider. Each call creates a new nested
     * Factory from the four given values.
     */
    public static DefaultSavedPaymentMethodConfirmInteractor.Factory newInstance(PaymentMethodMetadata paymentMethodMetadata, SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper, StateFlow<Boolean> stateFlow, CoroutineScope coroutineScope) {
        return new DefaultSavedPaymentMethodConfirmInteractor.Factory(paymentMethodMetadata, savedPaymentMethodLinkFormHelper, stateFlow, coroutineScope);
    }

    @Override
    public DefaultSavedPaymentMethodConfirmInteractor.Factory get() {
        // The four providers are queried in constructor order on every call, so a fresh metadata
        // object or flow is picked up whenever the providers change what they return.
        return newInstance(this.paymentMethodMetadataProvider.get(), this.savedPaymentMethodLinkFormHelperProvider.get(), this.processingProvider.get(), this.coroutineScopeProvider.get());
    }
}
