/*
 * Supplies a CoroutineScope without inputs. A shared, stateless factory instance is returned by
 * create(), and every get() asks EmbeddedActivityModule.Companion for a scope and rejects null.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

public final class EmbeddedActivityModule_Companion_ProvideViewModelScopeFactory implements Provider {

    /**
     * The holder class delays building INSTANCE until create() first touches it; the JVM runs that
     * initialization once.
     */
    public static final class InstanceHolder {
        static final EmbeddedActivityModule_Companion_ProvideViewModelScopeFactory INSTANCE = new EmbeddedActivityModule_Companion_ProvideViewModelScopeFactory();

        private InstanceHolder() {}
    }

    public static EmbeddedActivityModule_Companion_ProvideViewModelScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideViewModelScope() {
        CoroutineScope provideViewModelScope = EmbeddedActivityModule.Companion.provideViewModelScope();
        // A null scope throws here instead of failing later when a coroutine is launched on it.
        Preconditions.checkNotNullFromProvides(provideViewModelScope);
        return provideViewModelScope;
    }

    @Override // dagger.internal.Provider
    public CoroutineScope get() {
        // This calls the module each time, so this class neither guarantees nor prevents one scope
        // per graph.
        return provideViewModelScope();
    }
}
