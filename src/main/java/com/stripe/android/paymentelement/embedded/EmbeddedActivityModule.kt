/*
 * Builds the pieces an embedded payment activity is assembled from. Each companion function turns
 * its inputs into one dependency, mostly by calling a factory's create. The outputs feed each
 * other: the CoroutineScope from provideViewModelScope has the type the confirmation handler,
 * navigator, interactor factory and tap-to-add helper take, and the Context from providesContext
 * is what the image loader needs. Nothing here holds state or caches a result.
 */
package com.stripe.android.paymentelement.embedded

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.common.analytics.experiment.PaymentMethodMessagePromotionsExperimentHandler
import com.stripe.android.common.spms.LinkFormElementFactory
import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper
import com.stripe.android.common.taptoadd.TapToAddHelper
import com.stripe.android.link.account.LinkAccountHolder
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethodMessagePromotion
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate
import com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory
import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper
import com.stripe.android.paymentsheet.verticalmode.DefaultSavedPaymentMethodConfirmInteractor
import com.stripe.android.uicore.image.StripeImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A marker class with no members; it only travels as the selection holder argument to the
 * tap-to-add factory.
 */
class EmbeddedSelectionHolder

interface EmbeddedActivityModule {
    companion object {
        /**
         * Delegates to the factory and binds the handler to whichever scope it is given.
         */
        fun provideConfirmationHandler(factory: ConfirmationHandler.Factory, scope: CoroutineScope) = factory.create(scope)

        fun provideEmbeddedNavigator(factory: InitialManageScreenFactory, coroutineScope: CoroutineScope, eventReporter: EventReporter) = EmbeddedNavigator(factory, coroutineScope, eventReporter)

        fun provideFormInteractor(factory: EmbeddedFormInteractorFactory) = factory.create()

        fun provideOnClickOverrideDelegate() = OnClickOverrideDelegate()

        /**
         * Wraps a new MutableStateFlow by delegation in an anonymous StateFlow. Callers get the
         * metadata read-only and cannot cast it back to a mutable flow. No one keeps the mutable
         * flow, so the value stays the one passed in.
         */
        fun providePaymentMethodMetadataFlow(metadata: PaymentMethodMetadata): StateFlow<PaymentMethodMetadata> =
            object : StateFlow<PaymentMethodMetadata> by MutableStateFlow(metadata) {}

        /**
         * Only the holder's processing flow goes in, not the holder itself. The factory's argument
         * order differs from this function's parameter order.
         */
        fun provideSavedPaymentMethodConfirmInteractorFactory(scope: CoroutineScope, metadata: PaymentMethodMetadata, holder: SheetActivityStateHolder, helper: SavedPaymentMethodLinkFormHelper) =
            DefaultSavedPaymentMethodConfirmInteractor.Factory(metadata, helper, holder.processing, scope)

        fun provideSavedPaymentMethodMutator(factory: ManageSavedPaymentMethodMutatorFactory) = factory.create()

        fun provideStripeImageLoader(context: Context) = StripeImageLoader(context)

        /**
         * With SupervisorJob, one failing child does not cancel its siblings or the scope.
         * Dispatchers.Main runs the work on the main thread. Nothing here ever cancels the scope.
         */
        fun provideViewModelScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        /**
         * The Application itself is returned as the Context, so dependents get an
         * application-lifetime context and not an activity.
         */
        fun providesContext(application: Application): Context = application

        fun providesLinkAccountHolder(handle: SavedStateHandle) = LinkAccountHolder(handle)

        fun providesPaymentMethodMessagePromotionHelper(promotion: PaymentMethodMessagePromotion, handler: PaymentMethodMessagePromotionsExperimentHandler) =
            PaymentMethodMessagePromotionsHelper(promotion, handler)

        /**
         * Passes every input straight to the factory. The selection holder is the member-less
         * EmbeddedSelectionHolder.
         */
        fun providesTapToAddHelper(scope: CoroutineScope, configuration: EmbeddedPaymentElement.Configuration, factory: TapToAddHelper.Factory, selectionHolder: EmbeddedSelectionHolder, customerStateHolder: CustomerStateHolder, metadata: PaymentMethodMetadata) =
            factory.create(scope, configuration, selectionHolder, customerStateHolder, metadata)

        fun providesTapToAddLinkFormElementFactory() = LinkFormElementFactory()
    }
}
