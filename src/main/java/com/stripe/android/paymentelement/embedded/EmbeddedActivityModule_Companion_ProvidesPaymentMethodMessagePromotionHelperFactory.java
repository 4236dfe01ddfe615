/*
 * Supplies a PaymentMethodMessagePromotionsHelper. get() reads a PaymentMethodMessagePromotion and
 * a PaymentMethodMessagePromotionsExperimentHandler from two stored providers and passes them to
 * EmbeddedActivityModule.Companion, in the order promotion first and handler second. A null result
 * is rejected. Nothing is cached, so each get() asks both providers and the module again.
 */
package com.stripe.android.paymentelement.embedded;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import com.stripe.android.common.analytics.experiment.PaymentMethodMessagePromotionsExperimentHandler;
import com.stripe.android.model.PaymentMethodMessagePromotion;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

public final class EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory implements Provider {
    private final Provider experimentHandlerProvider;
    private final Provider promotionProvider;

    /**
     * The first argument is the promotion source and the second the experiment handler source,
     * even though the fields are declared in the opposite order. create must keep that positional
     * order.
     */
    private EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory(Provider provider, Provider provider2) {
        this.promotionProvider = provider;
        this.experimentHandlerProvider = provider2;
    }

    public static EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory create(Provider provider, Provider provider2) {
        return new EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory(provider, provider2);
    }

    /**
     * A caller holding both values can call this directly; the module decides how the promotion
     * and handler are combined, and this method only checks that the result is non-null.
     */
    public static PaymentMethodMessagePromotionsHelper providesPaymentMethodMessagePromotionHelper(PaymentMethodMessagePromotion paymentMethodMessagePromotion, PaymentMethodMessagePromotionsExperimentHandler paymentMethodMessagePromotionsExperimentHandler) {
        PaymentMethodMessagePromotionsHelper providesPaymentMethodMessagePromotionHelper = EmbeddedActivityModule.Companion.providesPaymentMethodMessagePromotionHelper(paymentMethodMessagePromotion, paymentMethodMessagePromotionsExperimentHandler);
        Preconditions.checkNotNullFromProvides(providesPaymentMethodMessagePromotionHelper);
        return providesPaymentMethodMessagePromotionHelper;
    }

    @Override // dagger.internal.Provider
    public PaymentMethodMessagePromotionsHelper get() {
        // A wrong type from either provider fails at its cast, before the module method runs.
        return providesPaymentMethodMessagePromotionHelper((PaymentMethodMessagePromotion) this.promotionProvider.get(), (PaymentMethodMessagePromotionsExperimentHandler) this.experimentHandlerProvider.get());
    }
}
