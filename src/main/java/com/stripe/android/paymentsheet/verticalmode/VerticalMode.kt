/*
 * Parts of the vertical-mode payment sheet. A currency updater holds a checkout-session repository
 * and a loader. An interactor factory holds the metadata, Link form helper, processing flow and
 * scope it is built with. A row composable hands a saved method and its text to the composer.
 */
package com.stripe.android.paymentsheet.verticalmode

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository
import com.stripe.android.paymentsheet.state.PaymentElementLoader
import composer.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class DefaultCheckoutCurrencyUpdater(val checkoutSessionRepository: CheckoutSessionRepository, val paymentElementLoader: PaymentElementLoader)

class DefaultVerticalModeFormInteractor

interface SavedPaymentMethodConfirmInteractor { interface Factory }

class DefaultSavedPaymentMethodConfirmInteractor {
    /**
     * processing is a read-only StateFlow, so through this type the factory can read the
     * processing flag but never set it.
     */
    class Factory(val paymentMethodMetadata: PaymentMethodMetadata, val savedPaymentMethodLinkFormHelper: SavedPaymentMethodLinkFormHelper, val processing: StateFlow<Boolean>, val coroutineScope: CoroutineScope) : SavedPaymentMethodConfirmInteractor.Factory
}

object SavedPaymentMethodRowButtonKt {
    @JvmStatic fun rowContent(method: DisplayableSavedPaymentMethod, text: String, composer: runtime.Composer, changed: Int) = composer.show(method, text, changed)
}
