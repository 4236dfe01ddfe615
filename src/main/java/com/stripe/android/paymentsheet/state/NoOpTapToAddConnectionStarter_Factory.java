/*
 * Supplies NoOpTapToAddConnectionStarter objects through dagger's Provider. The factory is a
 * single shared instance, and get constructs a new starter each time with no inputs.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;

public final class NoOpTapToAddConnectionStarter_Factory implements Provider {

    public static final class InstanceHolder {
        static final NoOpTapToAddConnectionStarter_Factory INSTANCE = new NoOpTapToAddConnectionStarter_Factory();

        private InstanceHolder() {
        }
    }

    public static NoOpTapToAddConnectionStarter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NoOpTapToAddConnectionStarter newInstance() {
        return new NoOpTapToAddConnectionStarter();
    }

    @Override
    public NoOpTapToAddConnectionStarter get() {
        // A new object is created per call, so identity comparisons between results will not
        // match.
        return newInstance();
    }
}
