/*
 * Tests LambdaDispatcher, which holds one captured value and a case index and, when invoked with
 * two arguments, runs the behaviour for that index. The cases cover composable restarts, layout
 * and pointer callbacks, delimiter search, a flow context check, menu labels, dropdown transform
 * origins, modal sheet anchors, an address sheet result and SDK forwarders, each checked through
 * the state its captured object records.
 */
package app.state

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.view.textclassifier.TextClassification
import b0.q1_2
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor
import com.stripe.android.financialconnections.domain.RealCurrentLinkBrand
import com.stripe.android.financialconnections.exception.*
import com.stripe.android.model.LinkBrand
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LambdaDispatcherTest {
    private fun ld(c: Any?, k: Int) = LambdaDispatcher(c, k)
    private fun state(v: Any?) = e0.b0_2().apply { setValue(v) }

    @Test fun restartsComposeTheirTargetWithUpdatedFlags() {
        val c = e0.r_2()
        val all = listOf(B.M_2() to 0, s0.q_2() to 2, androidx.compose.runtime.internal.ComposableLambdaImpl(0, true, null) to 5, a0.g0_2() to 8, P.I0_2() to 10, a9.M_2() to 17, a9.b1_2() to 18, a9.c1_2() to 19, c4.q_2() to 23)
        // Every restart case returns Unit and records its target and updated flags on the
        // composer.
        for ((v, k) in all) assertEquals(Unit, ld(v, k)(c, null))
        val sdk = listOf(com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity() to 24, AccountNumberRetrievalError() to 27, AccountLoadError() to 28, InstitutionPlannedDowntimeError() to -1)
        for ((v, k) in sdk) ld(v, k)(c, 3)
        // With null flags each target is shown with 1, except the case 5 composable lambda, which
        // shows 7; the SDK cases given 3 show 3.
        assertEquals(all.flatMap { listOf(it.first, if (it.second == 5) 7 else 1) } + sdk.flatMap { listOf(it.first, 3) }, c.shown)
    }

    @Test fun layoutAndPointerCallbacks() {
        val node = F.c1_2(CoroutineScope(Dispatchers.Unconfined))
        // Case 1 records both coordinates on the node and returns true.
        assertEquals(true, ld(node, 1)(10f, 2f))
        assertEquals(listOf(10f, 2f), listOf(node.x, node.y))
        // Case 3 measures a packed 100 by 40 size to r1.j_2(20), half the height.
        assertEquals(r1.j_2(20), ld(s0.h_2(0f), 3)(r1.l_2((100L shl 32) or 40), null))
        // Case 4 gives 214748364820, which is (50 shl 32) or 20, halving both the width and the
        // height.
        assertEquals(r1.j_2(214748364820), ld(s0.e_2(0f, 0f), 4)(r1.l_2((100L shl 32) or 40), r1.m_2.Ltr))
        // Case 9 records the drag delta; case 15 stores the slop offset in the LongRef and
        // consumes the change.
        val drag = P.q0_2(); ld(drag, 9)(null, androidx.compose.ui.geometry.Offset(5L))
        val slop = kotlin.jvm.internal.Ref.LongRef(); val change = androidx.compose.ui.input.pointer.PointerInputChange(); ld(slop, 15)(change, androidx.compose.ui.geometry.Offset(12L))
        assertEquals(listOf(5L, 12L, true), listOf(drag.deltas[0], slop.element, change.consumed))
    }

    @Test fun splitFindsNextDelimiter() {
        val multi = ld(listOf("::", ","), 6)
        // Results pair the match position with the delimiter length: :: at 1 gives 1 to 2, no
        // delimiter gives null, and a negative start still finds the comma at 1.
        assertEquals(listOf(1 to 2, null, 1 to 1), listOf(multi("a::b,c", 0), multi("abc", 0), multi("a,b", -5)))
        assertEquals(1 to 1, ld(listOf(","), 6)("a,b", 0))
        // An empty delimiter matches at the start index, giving 1 to 0.
        assertEquals(1 to 0, ld(listOf("x", ""), 6)("ab", 1))
        // Case 7 does the same search over single characters.
        assertEquals(listOf(1 to 1, null), listOf(ld(charArrayOf(';'), 7)("a;b", 0), ld(charArrayOf(';'), 7)("ab", 0)))
    }

    @Suppress("UNCHECKED_CAST")
    @Test fun flowContextCheck() = runBlocking {
        // Case 11 folds a coroutine context against the captured one through an Int accumulator.
        val check = ld(Ta.x_2(object : CoroutineContext by coroutineContext {}), 11) as (Int, CoroutineContext.Element) -> Int
        val collected = ArrayList<Int>()
        // Within the collecting coroutine, the fold over the current context gives 2.
        val collector = FlowCollector<Int> { assertEquals(2, currentCoroutineContext().fold(0, check)); collected += it }
        flow { coroutineScope { emit(1) } }.collect(collector)
        // Collecting under a new Job fails with an emission-from-another-coroutine error, so only
        // 1 is ever collected.
        val refused = runCatching { withContext(Job()) { flow { emit(2) }.collect(collector) } }.exceptionOrNull()
        assertEquals(listOf(1), collected); assertTrue(refused!!.message!!.contains("Emission from another coroutine"))
        // An element unlike the one in the captured context, here Dispatchers.Default, makes the
        // fold return Int.MIN_VALUE.
        assertEquals(Int.MIN_VALUE, check(1, Dispatchers.Default))
    }

    @Test fun menuLabelsAndEmbeddedContent() {
        val c = e0.r_2(); val app = RuntimeEnvironment.getApplication()
        val pi = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // Cases 12 to 14 return the item title, the classification label and the remote action
        // title.
        assertEquals("Copy", ld(S.d_2(null, "Copy", 0) { it }, 12)(c, null))
        assertEquals("Dial", ld(TextClassification.Builder().setLabel("Dial").build(), 13)(c, null))
        assertEquals("Call", ld(RemoteAction(Icon.createWithContentUri("content://i"), "Call", "d", pi), 14)(c, null))
        val element = EmbeddedPaymentElement()
        // The first call, with flags 3, records three keys each followed by end and then shows
        // element with 0; once skipping is set, the call with 6 records only skip.
        ld(element, 16)(c, 3); c.skipping = true; ld(element, 16)(c, 6)
        assertEquals(listOf(666084174, "end", 950061013, "end", -1376593684, "end", element, 0, "skip"), c.shown)
    }

    @Test fun dropdownTransformOrigin() {
        val origin = state(null)
        // Case 20 computes the origin from the anchor and menu bounds and stores it in the holder.
        fun at(a: r1.k_2, m: r1.k_2) = ld(origin, 20)(a, m).let { (origin.value as z0.V_2).a }
        val anchor = r1.k_2(100, 0, 200, 50)
        // The menu, 150 to 350, overlaps the anchor, 100 to 200, over 150 to 200; the midpoint 175
        // lies 25 into the 200-wide menu, giving 0.125, and because the menu top meets the anchor
        // bottom, y is 0.
        assertEquals(z0.z_2.g(0.125f, 0f), at(anchor, r1.k_2(150, 50, 350, 250)))
        // A zero-width menu gives 0 horizontally.
        assertEquals(z0.z_2.g(0f, 0f), at(anchor, r1.k_2(150, 50, 150, 250)))
        // A menu at 0 to 50 lies left of the anchor and gives 1; its 0 to 40 height falls inside
        // the anchor's 0 to 50, and the middle of that overlap, 20, is half of 40.
        assertEquals(z0.z_2.g(1f, 0.5f), at(anchor, r1.k_2(0, 0, 50, 40)))
    }

    @Test fun modalSheetAnchorsAndTarget() {
        // Case 21 returns the anchors paired with a sheet state, computed from the packed sheet
        // size and r1.a_2(1000L).
        fun run(anchors: Map<*, *>, current: q1_2, target: q1_2, sheet: Long) =
            ld(b0.p1_2(b0.Draggable(b0.T0_2(anchors), state(current), state(target))), 21)(r1.l_2(sheet), r1.a_2(1000L)) as Pair<*, *>
        val first = run(emptyMap<Any, Any>(), q1_2.Hidden, q1_2.Expanded, 600L)
        // With no anchors yet, Hidden sits at 1000, HalfExpanded at half of that, 500, and
        // Expanded at 1000 minus the 600 sheet, 400; the returned state stays Hidden.
        assertEquals(mapOf(q1_2.Hidden to 1000f, q1_2.HalfExpanded to 500f, q1_2.Expanded to 400f), (first.first as b0.T0_2).a)
        assertEquals(q1_2.Hidden, first.second)
        val laid = mapOf(q1_2.Hidden to 0f)
        // With anchors already laid out, Hidden towards Expanded returns HalfExpanded, Hidden
        // towards HalfExpanded with a 300 sheet returns Expanded, and Expanded towards Hidden
        // returns Hidden.
        assertEquals(listOf(q1_2.HalfExpanded, q1_2.Expanded, q1_2.Hidden), listOf(run(laid, q1_2.Hidden, q1_2.Expanded, 600L).second,
            run(laid, q1_2.Hidden, q1_2.HalfExpanded, 300L).second, run(laid, q1_2.Expanded, q1_2.Hidden, 600L).second))
    }

    @Test fun addressSheetResultEvent() {
        val emitter = S9.p_2(); val context = e5.j_2(null)
        val view = b9.e_2(e5.j_2(S0.l_2(S0.c0_2(U2.z_2(emitter))))).apply { N = "pending" }
        // Case 22 emits a topSubmitAction event whose result map mirrors the address details, with
        // missing fields as null and the checkbox false.
        ld(view, 22)(context, AddressDetails("Jane", PaymentSheet.Address("Paris", "FR", "1 Rue", null, "75001", null), "+33", null))
        val address = mapOf("city" to "Paris", "country" to "FR", "line1" to "1 Rue", "line2" to null, "postalCode" to "75001", "state" to null)
        assertEquals(listOf("topSubmitAction", mapOf("result" to mapOf("name" to "Jane", "address" to address, "phone" to "+33", "isCheckboxSelected" to false))), emitter.events)
        // The pending N value is posted, then N is cleared and E is set false.
        assertEquals(listOf("pending", null, false), listOf(android.support.v4.media.session.a_2.posted.last().a, view.N, view.E))
        val bare = b9.e_2(e5.j_2(null))
        // Details with every field null still count as a result, so nothing is dismissed.
        ld(bare, 22)(context, AddressDetails(null, null, null, true))
        assertNull(bare.dismissed)
        // A null result dismisses with the context and sets E false.
        ld(bare, 22)(context, null)
        assertEquals(listOf(context, false), listOf(bare.dismissed, bare.E))
    }

    @Test fun sdkForwarders() {
        val method = PaymentMethod(); val holder = RealCurrentLinkBrand(); val brand = LinkBrand()
        // Case 25 builds an interactor from the factory that holds the given payment method, and
        // case 26 stores the second brand on the holder.
        assertSame(method, (ld(DefaultTapToAddCardAddedInteractor.Factory(), 25)(method, null) as DefaultTapToAddCardAddedInteractor).paymentMethod)
        ld(holder, 26)(LinkBrand(), brand)
        assertSame(brand, holder.brand)
    }
}
