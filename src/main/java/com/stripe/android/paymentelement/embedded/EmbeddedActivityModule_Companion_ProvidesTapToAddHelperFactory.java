/*
 * Supplies a TapToAddHelper from six inputs. get() reads a coroutine scope, the
 * EmbeddedPaymentElement.Configuration, a TapToAddHelper.Factory, the EmbeddedSelectionHolder, the
 * CustomerStateHolder and the PaymentMethodMetadata from six stored providers. It passes them in
 * that fixed order to EmbeddedActivityModule.Companion.providesTapToAddHelper and rejects a null
 * result. The helper itself is built by the module, which receives the TapToAddHelper.Factory as
 * one of its inputs.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentsheet.CustomerStateHolder;

public final class EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory implements Provider {
    private final Provider configurationProvider;
    private final Provider coroutineScopeProvider;
    private final Provider customerStateHolderProvider;
    private final Provider embeddedSelectionHolderProvider;
    private final Provider paymentMethodMetadataProvider;
    private final Provider tapToAddHelperFactoryProvider;

    /**
     * Each position maps to one source: scope, configuration, helper factory, selection holder,
     * customer state holder, then metadata. This order differs from the field order, and a swap in
     * create would only show up as a ClassCastException in get().
     */
    private EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.coroutineScopeProvider = provider;
        this.configurationProvider = provider2;
        this.tapToAddHelperFactoryProvider = provider3;
        this.embeddedSelectionHolderProvider = provider4;
        this.customerStateHolderProvider = provider5;
        this.paymentMethodMetadataProvider = provider6;
    }

    public static EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * The static form takes the same six values in the same order, for callers that already hold
     * them and do not need providers.
     */
    public static TapToAddHelper providesTapToAddHelper(CoroutineScope coroutineScope, EmbeddedPaymentElement.Configuration configuration, TapToAddHelper.Factory factory, EmbeddedSelectionHolder embeddedSelectionHolder, CustomerStateHolder customerStateHolder, PaymentMethodMetadata paymentMethodMetadata) {
        TapToAddHelper providesTapToAddHelper = EmbeddedActivityModule.Companion.providesTapToAddHelper(coroutineScope, configuration, factory, embeddedSelectionHolder, customerStateHolder, paymentMethodMetadata);
        // If the module returns null, this throws, so code injected with a TapToAddHelper never
        // sees null.
        Preconditions.checkNotNullFromProvides(providesTapToAddHelper);
        return providesTapToAddHelper;
    }

    @Override // dagger.internal.Provider
    public TapToAddHelper get() {
        // All six providers are read on each call, left to right, and the module is called again;
        // nothing from earlier calls is reused here.
        return providesTapToAddHelper((CoroutineScope) this.coroutineScopeProvider.get(), (EmbeddedPaymentElement.Configuration) this.configurationProvider.get(), (TapToAddHelper.Factory) this.tapToAddHelperFactoryProvider.get(), (EmbeddedSelectionHolder) this.embeddedSelectionHolderProvider.get(), (CustomerStateHolder) this.customerStateHolderProvider.get(), (PaymentMethodMetadata) this.paymentMethodMetadataProvider.get());
    }
}
