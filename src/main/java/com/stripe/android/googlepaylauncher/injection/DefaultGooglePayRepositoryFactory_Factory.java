/*
 * Builds DefaultGooglePayRepositoryFactory instances for dependency injection. create wraps three
 * providers, and each get call pulls a context, a logger and an error reporter from them. It then
 * hands these to newInstance, which calls the constructor directly and can also be used without
 * any providers.
 */
package com.stripe.android.googlepaylauncher.injection;

import javax.inject.Provider;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

public final class DefaultGooglePayRepositoryFactory_Factory implements Provider {
    private final Provider<Context> appContextProvider;
    private final Provider<ErrorReporter> errorReporterProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Parameters come in the order context, logger, error reporter, matching newInstance, even
     * though the fields are declared in a different order.
     */
    private DefaultGooglePayRepositoryFactory_Factory(Provider<Context> provider, Provider<Logger> provider2, Provider<ErrorReporter> provider3) {
        this.appContextProvider = provider;
        this.loggerProvider = provider2;
        this.errorReporterProvider = provider3;
    }

    public static DefaultGooglePayRepositoryFactory_Factory create(Provider<Context> provider, Provider<Logger> provider2, Provider<ErrorReporter> provider3) {
        return new DefaultGooglePayRepositoryFactory_Factory(provider, provider2, provider3);
    }

    public static DefaultGooglePayRepositoryFactory newInstance(Context context, Logger logger, ErrorReporter errorReporter) {
        return new DefaultGooglePayRepositoryFactory(context, logger, errorReporter);
    }

    @Override // javax.inject.Provider
    public DefaultGooglePayRepositoryFactory get() {
        // Every call asks each provider again, so whether dependencies are shared across instances
        // depends on how those providers are scoped.
        return newInstance(this.appContextProvider.get(), this.loggerProvider.get(), this.errorReporterProvider.get());
    }
}
