/*
 * Supplies a LinkAccountHolder built from a SavedStateHandle. The handle is read from the single
 * provider and passed to EmbeddedActivityModule.Companion.providesLinkAccountHolder, and a null
 * result is rejected.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;
import com.stripe.android.link.account.LinkAccountHolder;

public final class EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory implements Provider {
    private final Provider savedStateHandleProvider;

    private EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory(Provider provider) {
        this.savedStateHandleProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory create(Provider provider) {
        return new EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory(provider);
    }

    /**
     * The holder is built from the given SavedStateHandle, so the handle a caller passes decides
     * which saved state backs it.
     */
    public static LinkAccountHolder providesLinkAccountHolder(SavedStateHandle savedStateHandle) {
        LinkAccountHolder providesLinkAccountHolder = EmbeddedActivityModule.Companion.providesLinkAccountHolder(savedStateHandle);
        Preconditions.checkNotNullFromProvides(providesLinkAccountHolder);
        return providesLinkAccountHolder;
    }

    @Override // dagger.internal.Provider
    public LinkAccountHolder get() {
        // A new call to the module happens on every get(), with the handle the provider returns at
        // that moment.
        return providesLinkAccountHolder((SavedStateHandle) this.savedStateHandleProvider.get());
    }
}
