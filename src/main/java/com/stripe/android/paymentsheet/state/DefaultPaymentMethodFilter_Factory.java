/*
 * Supplies DefaultPaymentMethodFilter objects through dagger's Provider. The factory is a single
 * lazily held instance, and each get call creates a new filter with no dependencies.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;

public final class DefaultPaymentMethodFilter_Factory implements Provider {

    public static final class InstanceHolder {
        static final DefaultPaymentMethodFilter_Factory INSTANCE = new DefaultPaymentMethodFilter_Factory();

        private InstanceHolder() {
        }
    }

    public static DefaultPaymentMethodFilter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultPaymentMethodFilter newInstance() {
        return new DefaultPaymentMethodFilter();
    }

    @Override
    public DefaultPaymentMethodFilter get() {
        // No instance is reused, so every get call yields a separate filter object.
        return newInstance();
    }
}
