/*
 * Maps the Application to the Context type used by the graph. It reads the Application from its
 * provider and passes it to EmbeddedActivityModule.Companion.providesContext, rejecting a null
 * result.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

public final class EmbeddedActivityModule_Companion_ProvidesContextFactory implements Provider {
    private final Provider applicationProvider;

    private EmbeddedActivityModule_Companion_ProvidesContextFactory(Provider provider) {
        this.applicationProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvidesContextFactory create(Provider provider) {
        return new EmbeddedActivityModule_Companion_ProvidesContextFactory(provider);
    }

    /**
     * Code that needs a Context but only has an Application can go through this static method and
     * still get the null check.
     */
    public static Context providesContext(Application application) {
        Context providesContext = EmbeddedActivityModule.Companion.providesContext(application);
        Preconditions.checkNotNullFromProvides(providesContext);
        return providesContext;
    }

    @Override // dagger.internal.Provider
    public Context get() {
        // The cast requires the provider to yield an Application; a plain Context would fail here.
        return providesContext((Application) this.applicationProvider.get());
    }
}
