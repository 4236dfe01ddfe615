/*
 * Builds a CreateCustomerMetadata on each get call, passing it the ErrorReporter read from the
 * provider that create stored.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;

import com.stripe.android.payments.core.analytics.ErrorReporter;

public final class CreateCustomerMetadata_Factory implements Provider {
    private final Provider<ErrorReporter> errorReporterProvider;

    private CreateCustomerMetadata_Factory(Provider<ErrorReporter> provider) {
        this.errorReporterProvider = provider;
    }

    public static CreateCustomerMetadata_Factory create(Provider<ErrorReporter> provider) {
        return new CreateCustomerMetadata_Factory(provider);
    }

    public static CreateCustomerMetadata newInstance(ErrorReporter errorReporter) {
        return new CreateCustomerMetadata(errorReporter);
    }

    @Override
    public CreateCustomerMetadata get() {
        // The reporter provider is asked on every call. Whether successive metadata objects share
        // one reporter therefore depends on that provider's scope, not on this class.
        return newInstance(this.errorReporterProvider.get());
    }
}
