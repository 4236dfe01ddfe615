package com.stripe.android.paymentelement.embedded;

import E9.g_2;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.measurement.k2;

/**
 * The only input is an Application, and no Activity takes part in producing this Context. It is
 * fetched anew at each get().
 */
public final class EmbeddedActivityModule_Companion_ProvidesContextFactory implements g_2 {
    private final g_2 applicationProvider;

    private EmbeddedActivityModule_Companion_ProvidesContextFactory(g_2 provider) {
        this.applicationProvider = provider;
    }

    public static EmbeddedActivityModule_Companion_ProvidesContextFactory create(g_2 provider) {
        return new EmbeddedActivityModule_Companion_ProvidesContextFactory(provider);
    }

    public static Context providesContext(Application application) {
        Context providesContext = EmbeddedActivityModule.Companion.providesContext(application);
        k2.g(providesContext);
        return providesContext;
    }

    @Override // E9.g_2
    public Context get() {
        return providesContext((Application) this.applicationProvider.get());
    }
}
