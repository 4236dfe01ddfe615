/*
 * Checks Dagger factory classes from the payment modules. Constructor factories read each provider
 * on every get and build a new object. Factories without dependencies are shared instances that
 * still build anew on each get. Module provider methods pass their arguments through and reject
 * null results. A provider that supplies the wrong type fails with ClassCastException, and the
 * provided view-model scope dispatches on the main looper.
 */
package com.stripe.android

import dagger.internal.Provider
import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper
import com.stripe.android.common.taptoadd.*
import com.stripe.android.googlepaylauncher.injection.*
import com.stripe.android.link.account.*
import com.stripe.android.link.injection.*
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentelement.embedded.*
import com.stripe.android.paymentelement.embedded.form.*
import com.stripe.android.paymentelement.embedded.manage.*
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.repositories.*
import com.stripe.android.paymentsheet.state.*
import com.stripe.android.paymentsheet.verticalmode.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentsProvidersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One scope per test instance, reused as an argument by the later factories.
     */
    private val scope = EmbeddedActivityModule_Companion_ProvideViewModelScopeFactory.create().get()!!
    private val meta = PaymentMethodMetadata()

    @Test fun constructorFactoriesBuildANewObjectFromTheirProvidersOnEachGet() {
        val log = object : com.stripe.android.core.Logger {}; val rep = object : com.stripe.android.payments.core.analytics.ErrorReporter {}
        val mgr = object : TapToAddConnectionManager {}; val filter = DefaultPaymentMethodFilter()
        // Wraps a value in a provider that logs every read, so the order and count of reads can be
        // checked.
        val read = ArrayList<Any>(); fun <T : Any> p(v: T) = dagger.internal.Provider<T> { read += v; v }
        val gpf = DefaultGooglePayRepositoryFactory_Factory.create({ app }, { log }, { rep })
        assertEquals(listOf(app, log, rep), gpf.get().run { listOf(context, logger, errorReporter) })
        // Two gets give distinct repositories, so the factory does not cache what it builds.
        assertNotSame(gpf.get(), gpf.get())
        assertSame(app, DefaultLinkStore_Factory.create { app }.get().context)
        assertSame(rep, CreateCustomerMetadata_Factory.create(p(rep)).get()!!.errorReporter)
        assertEquals(listOf(filter, rep), CreateCustomerState_Factory.create(p(filter), p(rep)).get()!!.run { listOf(paymentMethodFilter, errorReporter) })
        assertSame(mgr, DefaultTapToAddAvailabilityFactory_Factory.create(p(mgr)).get()!!.tapToAddConnectionManager)
        // read is cleared so that only the next factory's reads are compared.
        val s = kotlinx.coroutines.Dispatchers.Unconfined; read.clear()
        assertEquals(listOf(mgr, scope, s), DefaultTapToAddConnectionStarter_Factory.create(p(mgr), p(scope), p(s)).get()!!.run { listOf(tapToAddConnectionManager, coroutineScope, workContext) })
        // Each provider is read exactly once, in constructor parameter order.
        assertEquals(listOf(mgr, scope, s), read)
        val repo = object : ElementsSessionRepository {}; val co = object : CheckoutSessionRepository {}; val ld = object : PaymentElementLoader {}
        assertSame(repo, ElementsSessionLoader_Factory.create(p(repo)).get()!!.elementsSessionRepository)
        assertEquals(listOf(co, ld), DefaultCheckoutCurrencyUpdater_Factory.create(p(co), p(ld)).get()!!.run { listOf(checkoutSessionRepository, paymentElementLoader) })
        val h = object : SavedPaymentMethodLinkFormHelper {}; val f = MutableStateFlow(false); read.clear()
        // Builds the interactor's Factory, reading metadata, helper, flow and scope in that order.
        val scf = DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory.create(p(meta), p(h), p(f), p(scope)).get()!!
        assertEquals(listOf(meta, h, f, scope), read)
        assertEquals(read, scf.run { listOf(paymentMethodMetadata, savedPaymentMethodLinkFormHelper, processing, coroutineScope) })
    }

    @Test fun noDependencyFactoriesAreSharedButBuildAnewEachTime() {
        for (f in listOf({ CheckoutSessionLoader_Factory.create() }, { DefaultPaymentMethodFilter_Factory.create() }, { NoOpTapToAddConnectionStarter_Factory.create() },
                { EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory.create() }, { EmbeddedActivityModule_Companion_ProvideViewModelScopeFactory.create() },
                { EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory.create() })) {
            // create returns the same factory object every time, while get returns a new object on
            // each call.
            assertSame(f(), f()); assertNotSame(f().get(), f().get())
        }
        // The view-model scope carries a Job in its context.
        assertNotNull(scope.coroutineContext[Job])
    }

    @Test fun viewModelScopeRunsOnTheMainLooper() {
        var ran = false; scope.launch { ran = true }
        // The launched block does not run until the main looper idles, so the scope dispatches
        // through that looper and not inline.
        assertFalse(ran); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); assertTrue(ran)
    }

    @Test fun moduleFactoriesBuildFromTheirArgumentsAndRefuseNull() {
        // A plain provider without read logging.
        fun <T> g(v: T) = Provider { v }
        for (m in listOf(LinkControllerModule_Companion_ProvideStripeImageLoaderFactory.create { app }.get(), NativeLinkModule_Companion_ProvideStripeImageLoaderFactory.create { app }.get(),
                EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory.create(g(app)).get()!!)) assertSame(app, m.context)
        val handler = object : ConfirmationHandler {}; var got: Any? = null
        assertSame(handler, EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory.create(g(ConfirmationHandler.Factory { got = it; handler }), g(scope)).get())
        // The module hands the scope to ConfirmationHandler.Factory and returns its result
        // unchanged.
        assertSame(scope, got)
        val isf = object : InitialManageScreenFactory {}; val er = object : com.stripe.android.paymentsheet.analytics.EventReporter {}
        assertEquals(listOf(isf, scope, er), EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory.create(g(isf), g(scope), g(er)).get()!!.run { listOf(initialManageScreenFactory, coroutineScope, eventReporter) })
        val fi = DefaultVerticalModeFormInteractor(); val mut = SavedPaymentMethodMutator()
        assertSame(fi, EmbeddedActivityModule_Companion_ProvideFormInteractorFactory.create(g(EmbeddedFormInteractorFactory { fi })).get())
        assertSame(mut, EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory.create(g(ManageSavedPaymentMethodMutatorFactory { mut })).get())
        assertSame(meta, EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory.create(g(meta)).get()!!.value)
        val h = object : SavedPaymentMethodLinkFormHelper {}; val busy = MutableStateFlow(true)
        // The state holder's busy flow becomes the factory's processing value.
        val sci = EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory.create(g(scope), g(meta), g(SheetActivityStateHolder(busy)), g(h)).get() as DefaultSavedPaymentMethodConfirmInteractor.Factory
        assertEquals(listOf(meta, h, busy, scope), sci.run { listOf(paymentMethodMetadata, savedPaymentMethodLinkFormHelper, processing, coroutineScope) })
        assertSame(app, EmbeddedActivityModule_Companion_ProvidesContextFactory.create(g(app)).get())
        val ssh = androidx.lifecycle.SavedStateHandle()
        assertSame(ssh, EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory.create(g(ssh)).get()!!.savedStateHandle)
        val pr = com.stripe.android.model.PaymentMethodMessagePromotion(); val ex = object : com.stripe.android.common.analytics.experiment.PaymentMethodMessagePromotionsExperimentHandler {}
        assertEquals(listOf(pr, ex), EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory.create(g(pr), g(ex)).get()!!.run { listOf(promotion, experimentHandler) })
        val tta = object : TapToAddHelper {}; val args = listOf(scope, EmbeddedPaymentElement.Configuration(), EmbeddedSelectionHolder(), CustomerStateHolder(), meta); var seen: List<Any?>? = null
        // The module's create takes the helper factory third, yet the helper factory receives
        // scope, configuration, selection holder, customer state and metadata in that order.
        assertSame(tta, EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory.create(g(args[0]), g(args[1]), g(TapToAddHelper.Factory { a, b, c, d, e -> seen = listOf(a, b, c, d, e); tta }), g(args[2]), g(args[3]), g(args[4])).get())
        assertEquals(args, seen)
        // A null from the underlying factory turns into NullPointerException at get.
        assertThrows(NullPointerException::class.java) { EmbeddedActivityModule_Companion_ProvideFormInteractorFactory.create(g(EmbeddedFormInteractorFactory { null })).get() }
        assertThrows(NullPointerException::class.java) { EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory.create(g(ConfirmationHandler.Factory { null }), g(scope)).get() }
        // A provider that yields a String where a context is needed fails its cast.
        assertThrows(ClassCastException::class.java) { EmbeddedActivityModule_Companion_ProvidesContextFactory.create(g("notAnApp")).get() }
    }
}
