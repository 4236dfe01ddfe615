package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import Sa.s0_2;

import dagger.internal.Preconditions;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

/**
 * Turns one PaymentMethodMetadata into an s0_2 through the module. The metadata is fetched at each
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

    public static s0_2 providePaymentMethodMetadataFlow(PaymentMethodMetadata paymentMethodMetadata) {
        s0_2 providePaymentMethodMetadataFlow = EmbeddedActivityModule.Companion.providePaymentMethodMetadataFlow(paymentMethodMetadata);
        Preconditions.checkNotNullFromProvides(providePaymentMethodMetadataFlow);
        return providePaymentMethodMetadataFlow;
    }

    @Override // dagger.internal.Provider
    public s0_2 get() {
        return providePaymentMethodMetadataFlow((PaymentMethodMetadata) this.paymentMethodMetadataProvider.get());
    }
}
