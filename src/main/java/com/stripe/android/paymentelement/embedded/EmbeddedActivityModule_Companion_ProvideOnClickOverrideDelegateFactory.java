/*
 * Supplies an OnClickOverrideDelegate that needs no inputs. A single stateless factory instance is
 * shared through create(), and each get() calls the module's provideOnClickOverrideDelegate and
 * rejects a null result.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;

public final class EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory implements Provider {

    /**
     * Holder idiom: the JVM builds INSTANCE only when this class is first touched, which happens
     * on the first call to create().
     */
    public static final class InstanceHolder {
        static final EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory INSTANCE = new EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory();

        private InstanceHolder() {}
    }

    /**
     * Because the factory has no fields, every caller can share the same instance.
     */
    public static EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OnClickOverrideDelegate provideOnClickOverrideDelegate() {
        OnClickOverrideDelegate provideOnClickOverrideDelegate = EmbeddedActivityModule.Companion.provideOnClickOverrideDelegate();
        Preconditions.checkNotNullFromProvides(provideOnClickOverrideDelegate);
        return provideOnClickOverrideDelegate;
    }

    @Override // dagger.internal.Provider
    public OnClickOverrideDelegate get() {
        // This calls the module again each time, so whether the delegate is shared is decided
        // there.
        return provideOnClickOverrideDelegate();
    }
}
