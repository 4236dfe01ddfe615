/*
 * Supplies DefaultLinkStore objects for dependency injection. get fetches a Context from the
 * wrapped provider on every call, and newInstance builds a new store from it each time.
 */
package com.stripe.android.link.account;

import javax.inject.Provider;

import android.content.Context;

public final class DefaultLinkStore_Factory implements Provider {
    private final Provider<Context> contextProvider;

    private DefaultLinkStore_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static DefaultLinkStore_Factory create(Provider<Context> provider) {
        return new DefaultLinkStore_Factory(provider);
    }

    /**
     * Usable on its own when a Context is already at hand, bypassing the provider.
     */
    public static DefaultLinkStore newInstance(Context context) {
        return new DefaultLinkStore(context);
    }

    @Override // javax.inject.Provider
    public DefaultLinkStore get() {
        return newInstance(this.contextProvider.get());
    }
}
