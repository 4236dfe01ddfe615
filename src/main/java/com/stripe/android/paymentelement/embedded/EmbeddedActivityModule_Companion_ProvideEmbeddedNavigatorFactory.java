/*
 * Supplies an EmbeddedNavigator to the dependency graph. get() takes the initial manage screen
 * factory, a coroutine scope and an EventReporter from three stored providers, then passes them to
 * provideEmbeddedNavigator. That method builds the navigator through
 * EmbeddedActivityModule.Companion and rejects a null result.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
import com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory implements Provider {
    private final Provider eventReporterProvider;
    private final Provider initialManageScreenFactoryProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Arguments are bound by position, not by field order: the first is the screen factory source,
     * the second the scope source and the third the event reporter source. Swapping them in create
     * would only fail when get() casts.
     */
    private EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory(Provider provider, Provider provider2, Provider provider3) {
        this.initialManageScreenFactoryProvider = provider;
        this.viewModelScopeProvider = provider2;
        this.eventReporterProvider = provider3;
    }

    public static EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory(provider, provider2, provider3);
    }

    public static EmbeddedNavigator provideEmbeddedNavigator(InitialManageScreenFactory initialManageScreenFactory, CoroutineScope coroutineScope, EventReporter eventReporter) {
        EmbeddedNavigator provideEmbeddedNavigator = EmbeddedActivityModule.Companion.provideEmbeddedNavigator(initialManageScreenFactory, coroutineScope, eventReporter);
        // A null navigator from the module makes checkNotNullFromProvides throw, so injected code
        // never receives null.
        Preconditions.checkNotNullFromProvides(provideEmbeddedNavigator);
        return provideEmbeddedNavigator;
    }

    @Override // dagger.internal.Provider
    public EmbeddedNavigator get() {
        // Each call reads all three providers and calls the module again. A provider that yields
        // the wrong type fails here with a ClassCastException.
        return provideEmbeddedNavigator((InitialManageScreenFactory) this.initialManageScreenFactoryProvider.get(), (CoroutineScope) this.viewModelScopeProvider.get(), (EventReporter) this.eventReporterProvider.get());
    }
}
