package com.stripe.android.paymentelement.embedded;

import E9.g_2;

import Sa.s0_2;

import com.google.android.gms.internal.measurement.k2;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

/**
 * Turns one PaymentMethodMetadata into an s0_2 through the module. The metadata is fetched at each
 * get() and handed over as a fixed value.
 */
public final class EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory implements g_2 {
    private final g_2 paymentMethodMetadataProvider;

    private EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory(g_2 provider) {
        this.paymentMethodMetadataProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory create(g_2 provider) {
        return new EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory(provider);
    }

    public static s0_2 providePaymentMethodMetadataFlow(PaymentMethodMetadata paymentMethodMetadata) {
        s0_2 providePaymentMethodMetadataFlow = EmbeddedActivityModule.Companion.providePaymentMethodMetadataFlow(paymentMethodMetadata);
        k2.g(providePaymentMethodMetadataFlow);
        return providePaymentMethodMetadataFlow;
    }

    @Override // E9.g_2
    public s0_2 get() {
        return providePaymentMethodMetadataFlow((PaymentMethodMetadata) this.paymentMethodMetadataProvider.get());
    }
}
