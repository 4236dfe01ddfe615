/*
 * Exercises MultiLambda, one callable class whose trailing int usually selects its behaviour. The
 * cases cover popup closing, navigation options, back-stack routing, terms lookup, sheet and chip
 * semantics, dot drawing, layout capture, effects and lifecycle observers. In the graph, root 1
 * holds tabA 2, whose start is leaf 11, and the controller's current destination is a2 21 under
 * tabA.
 */
package app.callbacks

import androidx.lifecycle.*
import com.stripe.android.customersheet.CustomerEphemeralKey
import com.stripe.android.financialconnections.*
import com.stripe.android.financialconnections.model.*
import com.stripe.android.link.*
import com.stripe.android.model.*
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentsheet.PaymentSheet.TermsDisplay
import core.PaymentMethodHolder
import drawing.*
import effects.EffectLambda
import graphics.*
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import material.*
import navhost.*
import navigation.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import paymentconfig.TermsLookup
import popup.PopupScope
import runtime.*
import semantics.*
import textlayout.*
import units.*

@RunWith(RobolectricTestRunner::class)
class MultiLambdaTest {
    private val got = ArrayList<Any?>()
    private val root = NavGraph(1)
    private val tabA = NavGraph(2).also { it.parent = root; root.nodes[2] = it; root.graphInfo.startDestinationId = 2 }
    private val leaf = NavDestination(11).also { tabA.nodes[11] = it; tabA.graphInfo.startDestinationId = 11 }
    private val a2 = NavDestination(21).also { it.parent = tabA }
    private val core = NavControllerImpl(root).also { it.current = a2 }

    @Test
    fun popupNavigationAndTermsCallbacks() {
        val popup = object : PopupScope { override fun close() { got += "closed" } }
        // Each variant runs the close-check callback. Only a lambda returning false blocks
        // closing; null and a lambda returning null both let it close.
        for (canClose in listOf({ false }, null, { null })) assertEquals(Unit, MultiLambda({ got += "close?" }, canClose, 0)(popup))
        assertEquals(listOf("close?", "close?", "closed", "close?", "closed"), got)
        val opts = List(3) { NavOptionsBuilder() }
        listOf(NavGraph(3).also { it.parent = root }, tabA, a2).forEachIndexed { i, d -> MultiLambda(d, NavGraphHolder(core), 1)(opts[i]) }
        // For a new graph under root: no animations, pop up to 11 (root's start chain followed
        // through tabA to the leaf), not inclusive, and save state.
        assertEquals(listOf(0, 0, 11, false, true), opts[0].run { listOf(options.enterAnim, options.exitAnim, popUpToId, inclusive, saveState) })
        // tabA and a2, both inside the current tab, get popUpToId -1 instead of 11.
        assertEquals(listOf(0, -1, 0, -1), listOf(opts[1].options.exitAnim, opts[1].popUpToId, opts[2].options.enterAnim, opts[2].popUpToId))
        val nav = object : NavController(NavigatorBackStack(emptyList<Any>())) {
            // This controller returns a2 when asked for a2 and leaf for anything else.
            override fun navigate(destination: NavDestination, args: android.os.Bundle?, options: NavOptionsHolder, extras: Any?) = if (destination === a2) a2 else leaf
        }
        val entry = NavBackStackEntry(a2, null)
        // An entry already at a2 comes back as the same object. One at root is re-navigated to
        // leaf. One with no destination gives null.
        assertSame(entry, MultiLambda(nav, NavOptionsHolder(), 2)(entry))
        assertSame(leaf, (MultiLambda(nav, NavOptionsHolder(), 2)(NavBackStackEntry(root, null)) as NavBackStackEntry).destination)
        assertNull(MultiLambda(nav, NavOptionsHolder(), 2)(NavBackStackEntry(null, null)))
        val terms = LinkedHashMap<PaymentMethod.Type, TermsDisplay>()
        val lookup = TermsLookup { mapOf("card" to "never", "sepa_debit" to "automatic", "klarna" to "never", "us_bank_account" to "often")[it] }
        listOf("card", "sepa_debit", "klarna", "us_bank_account").forEach { MultiLambda(lookup, terms, 3)(it) }
        // Only card and sepa_debit are kept; klarna is dropped despite "never", and "often" adds
        // nothing.
        assertEquals(mapOf(PaymentMethod.Type.Card to TermsDisplay.NEVER, PaymentMethod.Type.SepaDebit to TermsDisplay.AUTOMATIC), terms)
    }

    @Test
    fun composeSemanticsDrawingLayoutAndEffects() {
        val sheet = SheetState(SheetValue.Expanded, mapOf(SheetValue.Hidden to 0f, SheetValue.HalfExpanded to 50f))
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val r = List(3) { SemanticsReceiver() }
        MultiLambda(sheet, scope, 4)(r[0])
        assertTrue((r[0].values["Collapse"] as LabeledAction).action())
        MultiLambda(sheet, scope, 4)(r[1])
        assertTrue((r[1].values["Dismiss"] as LabeledAction).action())
        MultiLambda(sheet, scope, 4)(r[2])
        // Dispatchers.Unconfined makes each action take effect before the next receiver is filled.
        // Expanded offers Dismiss and Collapse; after collapsing it offers Dismiss and Expand;
        // after dismissing it offers nothing.
        assertEquals(listOf(listOf("Dismiss", "Collapse"), listOf("Dismiss", "Expand"), listOf()), r.map { it.values.keys.toList() })
        val chip = SemanticsReceiver()
        MultiLambda("Remove") { got += "deselected" }(chip)
        assertTrue((chip.values["OnClick"] as LabeledAction).action())
        assertEquals(listOf("Remove", "deselected"), listOf(chip.values["ContentDescription"], got[0]))
        val color = ColorValue()
        val draw = object : DrawingScope {
            override val density = 2f
            override fun drawCircle(color: ColorValue, radius: Float, style: DrawStyle) { got.add(listOf(color, radius, style)) }
        }
        for (dot in listOf(6f, 0f)) MultiLambda(MutableValue(color), MutableValue(Dimension(dot)), 6)(draw)
        // The 6 dot draws a stroked circle of radius 18 and a filled one of radius 10; the 0 dot
        // draws only the stroked circle.
        assertEquals(listOf(listOf(color, 18f, StrokeStyle(4f)), listOf(color, 10f, FillStyle), listOf(color, 18f, StrokeStyle(4f))), got.drop(1))
        val layout = LayoutHolder()
        val input = LayoutInput()
        val output = LayoutOutput()
        MultiLambda(layout, input, 7)(output)
        assertEquals(LayoutSnapshot(input, output), layout.layoutState.value)
        val host = HostState()
        // Kind 8 returns an EffectLambda that keeps the same HostState it was given.
        assertSame(host, (MultiLambda(MutableValue(1), host, 8)(DisposableScope()) as EffectLambda).host)
        val owners = List(2) { object : LifecycleOwner { override val lifecycle = object : Lifecycle() {} } }
        for (o in listOf(owners[0], owners[1], owners[1])) assertTrue(MultiLambda(HostController(core), o, 9)(DisposableScope()) is EmptyDisposeResult)
        // Only the last owner keeps the controller's lifecycle observer, and observing owners[1]
        // twice adds no duplicate.
        assertEquals(listOf(listOf(), listOf(core.lifecycleObserver)), owners.map { it.lifecycle.observers })
    }

    @Test
    fun otherKindsForwardToTheSdk() {
        val card = PaymentMethodCreateParams(PaymentMethodCreateParams.Card("4242", 1, 2030, "1"), null)
        // For kinds 12, 11, 28 and -1, the lambda must return exactly the third value it is
        // invoked with.
        mapOf(12 to listOf(FinancialConnectionsSessionManifest(), SynchronizeSessionResponse(), FinancialConnectionsSheetState()),
            11 to listOf(RuntimeEnvironment.getApplication(), EmptyCoroutineContext, CustomerEphemeralKey("c", "k")),
            28 to listOf("a@b.test", LinkLaunchMode(), LinkControllerInteractor.State()), -1 to listOf(StripeApiRepository(), card, PaymentMethodHolder())
        ).forEach { (kind, v) -> assertEquals(v, MultiLambda(v[0], v[1], kind)(v[2])) }
    }
}
