/*
 * Builds DefaultCheckoutCurrencyUpdater objects in the verticalmode package from two collaborators
 * in other packages: a CheckoutSessionRepository and a PaymentElementLoader. create stores the
 * providers, and get pulls one value from each and hands both to newInstance.
 */
package com.stripe.android.paymentsheet.verticalmode;

import dagger.internal.Provider;

import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;

public final class DefaultCheckoutCurrencyUpdater_Factory implements Provider {
    private final Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;
    /**
     * The loader comes from the state package. It is obtained from its provider at each get call
     * rather than at factory construction.
     */
    private final Provider<PaymentElementLoader> paymentElementLoaderProvider;

    private DefaultCheckoutCurrencyUpdater_Factory(Provider<CheckoutSessionRepository> provider, Provider<PaymentElementLoader> provider2) {
        this.checkoutSessionRepositoryProvider = provider;
        this.paymentElementLoaderProvider = provider2;
    }

    public static DefaultCheckoutCurrencyUpdater_Factory create(Provider<CheckoutSessionRepository> provider, Provider<PaymentElementLoader> provider2) {
        return new DefaultCheckoutCurrencyUpdater_Factory(provider, provider2);
    }

    public static DefaultCheckoutCurrencyUpdater newInstance(CheckoutSessionRepository checkoutSessionRepository, PaymentElementLoader paymentElementLoader) {
        return new DefaultCheckoutCurrencyUpdater(checkoutSessionRepository, paymentElementLoader);
    }

    @Override
    public DefaultCheckoutCurrencyUpdater get() {
        // The repository is read first and the loader second, matching the parameter order of
        // newInstance and of the updater's constructor.
        return newInstance(this.checkoutSessionRepositoryProvider.get(), this.paymentElementLoaderProvider.get());
    }
}
