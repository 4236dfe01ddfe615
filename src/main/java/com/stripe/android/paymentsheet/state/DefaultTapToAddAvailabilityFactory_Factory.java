/*
 * Produces DefaultTapToAddAvailabilityFactory objects, each built around the
 * TapToAddConnectionManager that the stored provider returns at the moment get is called.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;

public final class DefaultTapToAddAvailabilityFactory_Factory implements Provider {
    /**
     * Held as a provider rather than a manager, so the manager is fetched on each get call instead
     * of once when the factory is created.
     */
    private final Provider<TapToAddConnectionManager> connectionManagerProvider;

    private DefaultTapToAddAvailabilityFactory_Factory(Provider<TapToAddConnectionManager> provider) {
        this.connectionManagerProvider = provider;
    }

    public static DefaultTapToAddAvailabilityFactory_Factory create(Provider<TapToAddConnectionManager> provider) {
        return new DefaultTapToAddAvailabilityFactory_Factory(provider);
    }

    public static DefaultTapToAddAvailabilityFactory newInstance(TapToAddConnectionManager tapToAddConnectionManager) {
        return new DefaultTapToAddAvailabilityFactory(tapToAddConnectionManager);
    }

    @Override
    public DefaultTapToAddAvailabilityFactory get() {
        // Each call constructs a new availability factory, and only the manager it receives is
        // possibly shared.
        return newInstance(this.connectionManagerProvider.get());
    }
}
