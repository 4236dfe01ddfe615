// Stand-in for the payments SDK's session repositories and promotions helper (no network).
package com.stripe.android.paymentsheet.repositories

import com.stripe.android.common.analytics.experiment.PaymentMethodMessagePromotionsExperimentHandler
import com.stripe.android.model.PaymentMethodMessagePromotion

interface ElementsSessionRepository

interface CheckoutSessionRepository

class PaymentMethodMessagePromotionsHelper(val promotion: PaymentMethodMessagePromotion, val experimentHandler: PaymentMethodMessagePromotionsExperimentHandler)
