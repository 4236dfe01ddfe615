/*
 * Builds CreateCustomerState objects from a PaymentMethodFilter and an ErrorReporter. create
 * stores the two providers, get reads both of them, and newInstance does the construction from the
 * resulting values.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;

import com.stripe.android.payments.core.analytics.ErrorReporter;

public final class CreateCustomerState_Factory implements Provider {
    private final Provider<ErrorReporter> errorReporterProvider;
    private final Provider<PaymentMethodFilter> paymentMethodFilterProvider;

    /**
     * Providers arrive filter first and reporter second, which matches the argument order that
     * newInstance and the CreateCustomerState constructor use.
     */
    private CreateCustomerState_Factory(Provider<PaymentMethodFilter> provider, Provider<ErrorReporter> provider2) {
        this.paymentMethodFilterProvider = provider;
        this.errorReporterProvider = provider2;
    }

    public static CreateCustomerState_Factory create(Provider<PaymentMethodFilter> provider, Provider<ErrorReporter> provider2) {
        return new CreateCustomerState_Factory(provider, provider2);
    }

    public static CreateCustomerState newInstance(PaymentMethodFilter paymentMethodFilter, ErrorReporter errorReporter) {
        return new CreateCustomerState(paymentMethodFilter, errorReporter);
    }

    @Override
    public CreateCustomerState get() {
        // Both providers are queried again on each get call, so every state object receives
        // whatever values they hand out at that moment.
        return newInstance(this.paymentMethodFilterProvider.get(), this.errorReporterProvider.get());
    }
}
