/*
 * Assembles DefaultTapToAddConnectionStarter objects from a TapToAddConnectionManager, a
 * CoroutineScope and a CoroutineContext, each read from its own provider on every get call.
 * create, the constructor, newInstance and get all pass these values in manager, scope, context
 * order, although the fields are declared in a different order.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;

import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddConnectionStarter_Factory implements Provider {
    private final Provider<TapToAddConnectionManager> tapToAddConnectionManagerProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;
    /**
     * Despite its name, this field simply supplies the CoroutineScope argument. The factory puts
     * no limit on which scope that provider returns.
     */
    private final Provider<CoroutineScope> viewModelScopeProvider;

    /**
     * The second provider becomes the scope source and the third becomes the context source.
     * Because the two have different types, passing them the wrong way round fails to compile.
     */
    private DefaultTapToAddConnectionStarter_Factory(Provider<TapToAddConnectionManager> provider, Provider<CoroutineScope> provider2, Provider<CoroutineContext> provider3) {
        this.tapToAddConnectionManagerProvider = provider;
        this.viewModelScopeProvider = provider2;
        this.coroutineContextProvider = provider3;
    }

    public static DefaultTapToAddConnectionStarter_Factory create(Provider<TapToAddConnectionManager> provider, Provider<CoroutineScope> provider2, Provider<CoroutineContext> provider3) {
        return new DefaultTapToAddConnectionStarter_Factory(provider, provider2, provider3);
    }

    public static DefaultTapToAddConnectionStarter newInstance(TapToAddConnectionManager tapToAddConnectionManager, CoroutineScope coroutineScope, CoroutineContext coroutineContext) {
        return new DefaultTapToAddConnectionStarter(tapToAddConnectionManager, coroutineScope, coroutineContext);
    }

    @Override
    public DefaultTapToAddConnectionStarter get() {
        // The arguments are read in manager, scope, context order to match newInstance, and a new
        // starter is built on each call.
        return newInstance(this.tapToAddConnectionManagerProvider.get(), this.viewModelScopeProvider.get(), this.coroutineContextProvider.get());
    }
}
