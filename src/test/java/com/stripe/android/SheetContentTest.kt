/*
 * Checks ContentLambda and BottomSheetNavigatorFunction, whose behaviour is chosen by an integer
 * id passed along with two captured values. Most ContentLambda ids draw a screen, which shows up
 * in the shown list of the first invoke argument. Ids 3, 9 and 25 return a list of their inputs
 * instead. Ids 27 and -1 clear and release SlotEditor entries through a RememberDispatcher. Each
 * test builds its own objects, so no state passes between tests.
 */
package com.stripe.android

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetNativeActivityArgs
import com.stripe.android.financialconnections.navigation.bottomsheet.*
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.link.*
import com.stripe.android.link.ui.LinkAppBarState
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.model.ConsumerPaymentDetails
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.*
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.elements.*
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.BackStackEntry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.*

@RunWith(RobolectricTestRunner::class)
class SheetContentTest {
    private val app = RuntimeEnvironment.getApplication()
    // A zero-argument function returning Unit, used wherever a case needs a captured callback.
    private val fn = object : () -> Any? { override fun invoke() = Unit }

    @Test fun contentIdsComposeTheirScreenWithTheCapturedValues() {
        val sh = StateHolder(); val ss = screen.ScreenState(); val tc = TextFieldController()
        val cases = listOf<Pair<Int, Pair<Any, Any>>>(0 to (BackStackEntry() to layout.SheetScope()), 1 to (FinancialConnectionsSheetNativeActivityArgs() to FinancialConnectionsSheetNativeActivity()),
            2 to (LinkActivityViewModel() to LinkActivity()), 4 to (LinkAppBarState() to fn), 5 to (SignUpScreenState() to tc), 6 to (VerificationViewState() to OTPElement()),
            7 to (ConsumerPaymentDetails.Card() to ConsumerPaymentDetails.BankAccount()), 8 to (fn to app), 10 to (EmbeddedSheetActivity() to sh), 11 to (input.InputState() to tc),
            12 to (input.InputHandle() to fn), 13 to (CvcRecollectionActivity() to sh), 14 to (CvcRecollectionInteractor() to sh), 15 to (PollingActivity() to sh),
            16 to (PaymentOptionsViewModel() to ss), 17 to (BaseSheetViewModel() to sh), 18 to (PaymentSheetViewModel() to ss), 19 to (com.stripe.android.core.strings.ResolvableString() to PrimaryButton()),
            20 to (0 to "Pay"), 21 to ("Card" to "Visa 4242"), 22 to (DisplayableSavedPaymentMethod() to "Edit"), 23 to (fn to "Remove?"),
            24 to (object : (Any?, Any?, Any?) -> Any? { override fun invoke(a: Any?, b: Any?, c: Any?) = Unit } to layout.MenuScope()), 26 to (PhoneNumberController() to sh))
        for ((id, v) in cases) {
            // A new c for each case keeps earlier calls out of the list checked below.
            val c = e0.r_2()
            ContentLambda(v.first, v.second, id).invoke(c, 5)
            // Each drawing id records its first captured value, then its second, then the 5. Id 0
            // alone swaps the first two, so BackStackEntry and SheetScope give [SheetScope,
            // BackStackEntry, 5].
            assertEquals(if (id == 0) listOf(v.second, v.first, 5) else listOf(v.first, v.second, 5), c.shown)
        }
        // The first argument is cast to the composer type, so a String fails with
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { ContentLambda(tc, sh, 26).invoke("x", 0) }
    }

    @Test fun combineIdsPassTheirValuesOn() {
        val loader = object : PaymentSelection.IconLoader {}; val acct = LinkController.LinkAccount(); val st = LinkControllerInteractor.State()
        // Id 3 returns both captured values followed by both arguments.
        assertEquals(listOf(app, loader, acct, st), ContentLambda(app, loader, 3).invoke(acct, st))
        // The flow delegates both StateFlow interfaces to a MutableStateFlow holding 7, and id 9
        // puts that current value, not the flow itself, into its list.
        val h = DefaultEmbeddedContentHelper(); val flow = object : app.flow.StateFlow<Int>, StateFlow<Int> by MutableStateFlow(7) {}
        assertEquals(listOf(h, 7, listOf("a"), listOf("b")), ContentLambda(h, flow, 9).invoke(listOf("a"), listOf("b")))
        val el = AddressElement(); val map = mapOf("line1" to "x")
        assertEquals(listOf(el, map, listOf("f"), true), ContentLambda(el, map, 25).invoke(listOf("f"), true))
    }

    @Test fun otherIdsReleaseRemovedSlots() {
        val d = dispatch.RememberDispatcher(); val holder = ObserverHolder(); val rec = ScopeRecord()
        val reusable = object : ObserverHolder(), ReusableObserver {}; val cb = object : NodeLifecycleCallback {}
        val s = SlotEditor("a", holder, rec, reusable, cb, "x")
        // Ids 27 and -1 alternate by index parity to show they act alike, and each call returns
        // Unit. Trace: the holder at 1 is cleared and queued for forgetting, and the record at 2
        // is cleared and released. The callback at 4 stays in its slot but is queued for release.
        // The reusable holder at 3, though also an ObserverHolder, and the strings stay untouched.
        for ((i, v) in listOf(4 to cb, 3 to reusable, 1 to holder, 2 to rec, 5 to "x", 0 to "other")) assertEquals(Unit, ContentLambda(d, s, if (i % 2 == 0) 27 else -1).invoke(i, v))
        assertEquals(listOf("a", null, null, reusable, cb, "x"), s.slots)
        assertEquals(listOf(cb), d.releasing); assertEquals(listOf(holder), d.forgetting); assertTrue(rec.released)
        // A null index is refused with NullPointerException.
        assertThrows(NullPointerException::class.java) { ContentLambda(d, s, 27).invoke(null, cb) }
    }

    @Test fun sheetNavigatorEffectsShowAndDismissTheEntry() {
        val nav = BottomSheetNavigator(); var ran = 0; val st = StateHolder().apply { action = object : () -> Any? { override fun invoke() = ran++ } }
        val e = BackStackEntry()
        // Id 0 shows the given entry and returns Unit.
        assertEquals(Unit, BottomSheetNavigatorFunction(nav, st, 0).invoke(e)); assertSame(e, nav.shown)
        // Id -3 clears the shown entry and runs the holder's action once, as the counter confirms.
        BottomSheetNavigatorFunction(nav, st, -3).invoke(e); assertNull(nav.shown); assertEquals(1, ran)
        // The argument must be a BackStackEntry, so a String fails the cast.
        assertThrows(ClassCastException::class.java) { BottomSheetNavigatorFunction(nav, st, 0).invoke("x") }
    }
}
