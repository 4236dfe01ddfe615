/*
 * Supplies the factory that creates SavedPaymentMethodConfirmInteractor instances. On each get(),
 * a coroutine scope, the PaymentMethodMetadata, the SheetActivityStateHolder and a
 * SavedPaymentMethodLinkFormHelper are read from four stored providers. They are passed in that
 * order to EmbeddedActivityModule.Companion, and a null factory is rejected before it is returned.
 * This class does not build interactors itself; it only builds the factory that does.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

public final class EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory implements Provider {
    private final Provider coroutineScopeProvider;
    private final Provider paymentMethodMetadataProvider;
    private final Provider savedPaymentMethodLinkFormHelperProvider;
    private final Provider sheetActivityStateHolderProvider;

    /**
     * Positional binding: argument one is the scope source, two the metadata, three the sheet
     * state holder and four the link form helper. This matches the parameter order of the static
     * method, not the order in which the fields are declared.
     */
    private EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.coroutineScopeProvider = provider;
        this.paymentMethodMetadataProvider = provider2;
        this.sheetActivityStateHolderProvider = provider3;
        this.savedPaymentMethodLinkFormHelperProvider = provider4;
    }

    public static EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The static form lets a caller that already holds all four values get the factory with the
     * same null check and without going through providers.
     */
    public static SavedPaymentMethodConfirmInteractor.Factory provideSavedPaymentMethodConfirmInteractorFactory(CoroutineScope coroutineScope, PaymentMethodMetadata paymentMethodMetadata, SheetActivityStateHolder sheetActivityStateHolder, SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper) {
        SavedPaymentMethodConfirmInteractor.Factory provideSavedPaymentMethodConfirmInteractorFactory = EmbeddedActivityModule.Companion.provideSavedPaymentMethodConfirmInteractorFactory(coroutineScope, paymentMethodMetadata, sheetActivityStateHolder, savedPaymentMethodLinkFormHelper);
        // Throws if the module returns null, so the graph never hands out a missing factory.
        Preconditions.checkNotNullFromProvides(provideSavedPaymentMethodConfirmInteractorFactory);
        return provideSavedPaymentMethodConfirmInteractorFactory;
    }

    @Override // dagger.internal.Provider
    public SavedPaymentMethodConfirmInteractor.Factory get() {
        // All four providers are read on every call, in argument order. A provider returning the
        // wrong type fails at its cast before the module is reached.
        return provideSavedPaymentMethodConfirmInteractorFactory((CoroutineScope) this.coroutineScopeProvider.get(), (PaymentMethodMetadata) this.paymentMethodMetadataProvider.get(), (SheetActivityStateHolder) this.sheetActivityStateHolderProvider.get(), (SavedPaymentMethodLinkFormHelper) this.savedPaymentMethodLinkFormHelperProvider.get());
    }
}
