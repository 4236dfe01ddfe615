/*
 * Adapts the metadata provider to the module's flow provider. get() first resolves the
 * PaymentMethodMetadata, then passes it to providePaymentMethodMetadataFlow, which rejects a null
 * result. Nothing is cached, so each get() runs both steps again.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.StateFlow;

import dagger.internal.Preconditions;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

/**
 * Turns one PaymentMethodMetadata into a StateFlow through the module. The metadata is fetched at each
 * get() and handed over as a fixed value.
 */
public final class EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory implements Provider {
    private final Provider paymentMethodMetadataProvider;

    private EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory(Provider provider) {
        this.paymentMethodMetadataProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory create(Provider provider) {
        return new EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory(provider);
    }

    /**
     * The StateFlow is returned as a raw type, so its element type is not checked here and
     * consumers cast the values they read.
     */
    public static StateFlow providePaymentMethodMetadataFlow(PaymentMethodMetadata paymentMethodMetadata) {
        StateFlow providePaymentMethodMetadataFlow = EmbeddedActivityModule.Companion.providePaymentMethodMetadataFlow(paymentMethodMetadata);
        // A null flow from the module throws here, so consumers can collect without null checks.
        Preconditions.checkNotNullFromProvides(providePaymentMethodMetadataFlow);
        return providePaymentMethodMetadataFlow;
    }

    @Override // dagger.internal.Provider
    public StateFlow get() {
        // The cast fails with a ClassCastException if the provider yields anything other than
        // PaymentMethodMetadata.
        return providePaymentMethodMetadataFlow((PaymentMethodMetadata) this.paymentMethodMetadataProvider.get());
    }
}
