// Stand-in for the payments SDK's promotions experiment handler.
package com.stripe.android.common.analytics.experiment

interface PaymentMethodMessagePromotionsExperimentHandler
