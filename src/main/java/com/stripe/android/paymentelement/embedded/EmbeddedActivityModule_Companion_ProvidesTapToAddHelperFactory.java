package com.stripe.android.paymentelement.embedded;

import E9.g_2;

import Pa.z_2;

import com.google.android.gms.internal.measurement.k2;
import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentsheet.CustomerStateHolder;

/**
 * Assembles a TapToAddHelper from six dependencies, all resolved anew at each get(). This class
 * caches none of them.
 */
public final class EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory implements g_2 {
    private final g_2 configurationProvider;
    private final g_2 coroutineScopeProvider;
    private final g_2 customerStateHolderProvider;
    private final g_2 embeddedSelectionHolderProvider;
    private final g_2 paymentMethodMetadataProvider;
    private final g_2 tapToAddHelperFactoryProvider;

    /**
     * Order is coroutineScope, configuration, tapToAddHelperFactory, embeddedSelectionHolder,
     * customerStateHolder, paymentMethodMetadata. This differs from the field declaration order,
     * and a mismatch fails only as ClassCastException on get().
     */
    private EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory(g_2 provider, g_2 provider2, g_2 provider3, g_2 provider4, g_2 provider5, g_2 provider6) {
        this.coroutineScopeProvider = provider;
        this.configurationProvider = provider2;
        this.tapToAddHelperFactoryProvider = provider3;
        this.embeddedSelectionHolderProvider = provider4;
        this.customerStateHolderProvider = provider5;
        this.paymentMethodMetadataProvider = provider6;
    }

    public static EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory create(g_2 provider, g_2 provider2, g_2 provider3, g_2 provider4, g_2 provider5, g_2 provider6) {
        return new EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static TapToAddHelper providesTapToAddHelper(z_2 coroutineScope, EmbeddedPaymentElement.Configuration configuration, TapToAddHelper.Factory factory, EmbeddedSelectionHolder embeddedSelectionHolder, CustomerStateHolder customerStateHolder, PaymentMethodMetadata paymentMethodMetadata) {
        TapToAddHelper providesTapToAddHelper = EmbeddedActivityModule.Companion.providesTapToAddHelper(coroutineScope, configuration, factory, embeddedSelectionHolder, customerStateHolder, paymentMethodMetadata);
        k2.g(providesTapToAddHelper);
        return providesTapToAddHelper;
    }

    @Override // E9.g_2
    public TapToAddHelper get() {
        // The casts must match the constructor's assignments, because every provider field has the
        // same type.
        return providesTapToAddHelper((z_2) this.coroutineScopeProvider.get(), (EmbeddedPaymentElement.Configuration) this.configurationProvider.get(), (TapToAddHelper.Factory) this.tapToAddHelperFactoryProvider.get(), (EmbeddedSelectionHolder) this.embeddedSelectionHolderProvider.get(), (CustomerStateHolder) this.customerStateHolderProvider.get(), (PaymentMethodMetadata) this.paymentMethodMetadataProvider.get());
    }
}
