package com.stripe.android.paymentelement.embedded;

import E9.g_2;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.internal.measurement.k2;
import com.stripe.android.link.account.LinkAccountHolder;

/**
 * Builds a LinkAccountHolder from a SavedStateHandle fetched at each get(). Two calls see whatever
 * handle the provider yields each time, so any sharing of state follows that provider's scoping.
 */
public final class EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory implements g_2 {
    private final g_2 savedStateHandleProvider;

    private EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory(g_2 provider) {
        this.savedStateHandleProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory create(g_2 provider) {
        return new EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory(provider);
    }

    public static LinkAccountHolder providesLinkAccountHolder(SavedStateHandle savedStateHandle) {
        LinkAccountHolder providesLinkAccountHolder = EmbeddedActivityModule.Companion.providesLinkAccountHolder(savedStateHandle);
        k2.g(providesLinkAccountHolder);
        return providesLinkAccountHolder;
    }

    @Override // E9.g_2
    public LinkAccountHolder get() {
        return providesLinkAccountHolder((SavedStateHandle) this.savedStateHandleProvider.get());
    }
}
