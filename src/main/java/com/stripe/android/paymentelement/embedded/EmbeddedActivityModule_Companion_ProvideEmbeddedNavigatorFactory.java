package com.stripe.android.paymentelement.embedded;

import E9.g_2;

import Pa.z_2;

import com.google.android.gms.internal.measurement.k2;
import com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory implements g_2 {
    private final g_2 eventReporterProvider;
    private final g_2 initialManageScreenFactoryProvider;
    private final g_2 viewModelScopeProvider;

    /**
     * Arguments arrive as initialManageScreenFactory, viewModelScope, eventReporter, which is not
     * the field declaration order. Passing them in another order still compiles but fails with
     * ClassCastException once get() casts.
     */
    private EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory(g_2 provider, g_2 provider2, g_2 provider3) {
        this.initialManageScreenFactoryProvider = provider;
        this.viewModelScopeProvider = provider2;
        this.eventReporterProvider = provider3;
    }

    public static EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory create(g_2 provider, g_2 provider2, g_2 provider3) {
        return new EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory(provider, provider2, provider3);
    }

    public static EmbeddedNavigator provideEmbeddedNavigator(InitialManageScreenFactory initialManageScreenFactory, z_2 coroutineScope, EventReporter eventReporter) {
        EmbeddedNavigator provideEmbeddedNavigator = EmbeddedActivityModule.Companion.provideEmbeddedNavigator(initialManageScreenFactory, coroutineScope, eventReporter);
        k2.g(provideEmbeddedNavigator);
        return provideEmbeddedNavigator;
    }

    @Override // E9.g_2
    public EmbeddedNavigator get() {
        // The viewModelScope provider feeds the coroutineScope parameter. All three dependencies
        // are resolved afresh on each call.
        return provideEmbeddedNavigator((InitialManageScreenFactory) this.initialManageScreenFactoryProvider.get(), (z_2) this.viewModelScopeProvider.get(), (EventReporter) this.eventReporterProvider.get());
    }
}
