/*
 * Creates ElementsSessionLoader objects, each backed by the ElementsSessionRepository that the
 * stored provider returns when get is called.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;

import com.stripe.android.paymentsheet.repositories.ElementsSessionRepository;

public final class ElementsSessionLoader_Factory implements Provider {
    private final Provider<ElementsSessionRepository> elementsSessionRepositoryProvider;

    private ElementsSessionLoader_Factory(Provider<ElementsSessionRepository> provider) {
        this.elementsSessionRepositoryProvider = provider;
    }

    public static ElementsSessionLoader_Factory create(Provider<ElementsSessionRepository> provider) {
        return new ElementsSessionLoader_Factory(provider);
    }

    public static ElementsSessionLoader newInstance(ElementsSessionRepository elementsSessionRepository) {
        return new ElementsSessionLoader(elementsSessionRepository);
    }

    @Override
    public ElementsSessionLoader get() {
        // The repository is fetched on every call. Whether loaders share one repository therefore
        // depends on the provider passed to create.
        return newInstance(this.elementsSessionRepositoryProvider.get());
    }
}
