/*
 * Supplies a LinkFormElementFactory that needs no inputs. A shared stateless factory instance is
 * returned by create(), and every get() calls the module's providesTapToAddLinkFormElementFactory
 * and rejects a null result.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import com.stripe.android.common.spms.LinkFormElementFactory;

public final class EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory implements Provider {

    /**
     * The holder pattern has the JVM build INSTANCE once, the first time create() reaches this
     * class.
     */
    public static final class InstanceHolder {
        static final EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory INSTANCE = new EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory();

        private InstanceHolder() {}
    }

    /**
     * Since this factory keeps no state, handing every caller the same instance is enough.
     */
    public static EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LinkFormElementFactory providesTapToAddLinkFormElementFactory() {
        LinkFormElementFactory providesTapToAddLinkFormElementFactory = EmbeddedActivityModule.Companion.providesTapToAddLinkFormElementFactory();
        Preconditions.checkNotNullFromProvides(providesTapToAddLinkFormElementFactory);
        return providesTapToAddLinkFormElementFactory;
    }

    @Override // dagger.internal.Provider
    public LinkFormElementFactory get() {
        // Delegates each time, so whether the LinkFormElementFactory is reused is up to the module
        // method.
        return providesTapToAddLinkFormElementFactory();
    }
}
