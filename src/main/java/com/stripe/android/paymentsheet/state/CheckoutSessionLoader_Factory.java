/*
 * Supplies CheckoutSessionLoader objects through dagger's Provider interface. The factory itself
 * is a single shared instance held in InstanceHolder, and each get call builds a fresh loader that
 * needs no dependencies.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;

public final class CheckoutSessionLoader_Factory implements Provider {

    public static final class InstanceHolder {
        static final CheckoutSessionLoader_Factory INSTANCE = new CheckoutSessionLoader_Factory();

        private InstanceHolder() {
        }
    }

    public static CheckoutSessionLoader_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckoutSessionLoader newInstance() {
        return new CheckoutSessionLoader();
    }

    @Override
    public CheckoutSessionLoader get() {
        // Nothing is cached here, so two get calls return two distinct loaders.
        return newInstance();
    }
}
