/*
 * Treats TaskRunner as a dispatcher. Each instance captures two values plus an integer kind (in a
 * few cases a boolean or an opener object instead), and invoking it runs the action that kind
 * selects on the captured values. Each test builds small stubs, invokes the runner once, then
 * checks the side effect left behind or the value returned. The Robolectric runner supplies the
 * application context that the intent and platform-backed cases need.
 */
package app.state

import android.content.Intent
import android.view.textclassifier.TextClassification
import channels.EventChannel
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.analytics.EventReporter
import editing.*
import foundation.*
import geometry.PackedOffset
import input.FieldValue
import kotlinx.coroutines.channels.Channel
import navigation.*
import richtext.*
import runtime.MutableValue
import textfield.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    /**
     * Wraps a value in a no-argument function object, so a runner can take it as a lazy source.
     */
    private fun fn(v: Any?) = object : () -> Any? { override fun invoke() = v }

    @Test fun sideEffectsAndReads() {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        TaskRunner(EventChannel(channel), 1f, 0)()
        val bg = OutlineNode { size, direction, _ -> size to direction }
        TaskRunner(bg, node.DrawNodeScope(node.DrawContext(5L), "Ltr"), 1)()
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        TaskRunner(ref, object : LocalReaderNode { override val locals = mapOf<Any?, Any?>(platform.LocalKeys.CURRENT to "v") }, 2)()
        val items = ArrayList<Any?>(); val item = work.TaskItem()
        TaskRunner(work.TaskHolder(dispatch.ItemHandler { items += it }), item, 3)()
        // Kinds 0 to 3, in order: send the float into the channel, store the outline built from
        // the draw scope's size and direction, copy the CURRENT local into the ref, and hand the
        // item to the holder's handler.
        assertEquals(listOf(1f, 5L to "Ltr", "v", item), listOf(channel.tryReceive().getOrNull(), bg.outline, ref.element, items[0]))
        // Kind 4 with a null second value returns a StyledLayout whose items are the shared empty
        // instance.
        val layout = TaskRunner(graphics.ShapeSpec(), null, 4)() as layoutkit.StyledLayout
        assertSame(collections.EmptyItems.INSTANCE, layout.items)
        val matcher = matching.TextMatcher(Regex("\\d+"))
        // The inner kind 5 runner tests "123" against the digit pattern. Passed as the second
        // value, kind 9 invokes it and stores its true result in the ref.
        TaskRunner(ref, TaskRunner(matcher, "123", 5), 9)()
        assertEquals(true, ref.element)
        val calc = scroll.PositionCalculator { (1.6f.toRawBits().toLong() shl 32) or 2.4f.toRawBits().toLong() }
        // Kind 10 turns the calculator's packed float pair into a pixel offset. Both 1.6 and 2.4
        // come out as 2, so each half is rounded to the nearest integer.
        assertEquals(units.PixelOffset((2L shl 32) or 2), TaskRunner(calc, fn(platform.Coordinates()), 10)())
        val events = ArrayList<Any?>(); val event = selection.SelectionEvent()
        // Kind 11 forwards the event to the source's callback.
        TaskRunner(selection.SelectionSourceImpl { events += it }, event, 11)()
        assertEquals(listOf(event), events)
    }

    @Test fun fieldValueSyncsOnSelectionOrComposition() {
        val state = MutableValue(FieldValue("a", 1L shl 32 or 1, null))
        val sameRange = FieldValue("b", 1L shl 32 or 1, null); val moved = FieldValue("a", 2L shl 32 or 2, null); val composing = FieldValue("a", 2L shl 32 or 2, 5L)
        // Kind 6 writes the new value only when its selection or composition differs from the
        // stored one. sameRange changes only the text, so the old value stays.
        TaskRunner(sameRange, state, 6)(); assertNotSame(sameRange, state.value)
        TaskRunner(moved, state, 6)(); assertSame(moved, state.value)
        // composing has the same selection as the stored value but a non-null composition, so it
        // still replaces it.
        TaskRunner(composing, state, 6)(); assertSame(composing, state.value)
    }

    @Test fun annotatorsAndLinks() {
        // The holder runs its annotators in order on a builder seeded with its own text: the
        // prefix step gives "*Hi", then the suffix step gives "*Hi*".
        val holder = TransformedTextHolder(listOf({ b: Any? -> (b as TextBuilderScope).text = AnnotatedText("*" + b.text!!.content) }, { b: Any? -> (b as TextBuilderScope).text = AnnotatedText(b.text!!.content.toString() + "*") }), AnnotatedText("Hi"))
        val given = AnnotatedText("x")
        // Kind 7 returns the annotated text and stores it back in the holder. When the holder has
        // text of its own, the given text is not used.
        assertEquals("*Hi*", (TaskRunner(holder, given, 7)() as AnnotatedText).content)
        assertEquals("*Hi*", holder.text!!.content)
        // A null holder, or a holder with no annotators and no text, hands back the given text
        // itself.
        assertSame(given, TaskRunner(null, given, 7)())
        assertSame(given, TaskRunner(TransformedTextHolder(emptyList<Any>(), null), given, 7)())
        val opened = ArrayList<Any>()
        val opener = handlers.UriOpener { opened += it; if (it == "bad") throw IllegalArgumentException() }
        val handler = LinkHandler { opened += it }
        val handled = UrlLink("https://y.test", handler); val clickable = ClickableLink(handler)
        // A URL link without a handler passes its URL string to the opener. A link or clickable
        // with a handler passes itself to that handler, and a null item does nothing. The opener's
        // exception on "bad" stays inside the runner, because the loop goes on and the later
        // entries are still recorded.
        for (item in listOf(UrlLink("https://x.test", null), handled, UrlLink("bad", null), clickable, null)) TaskRunner(null, AnnotatedRange(item), opener)()
        assertEquals(listOf("https://x.test", handled, "bad", clickable), opened)
    }

    @Test fun launchesClassificationIntent() {
        val app = RuntimeEnvironment.getApplication()
        val classification = TextClassification.Builder().setText("555-0100").setIntent(Intent(Intent.ACTION_DIAL)).build()
        // Kind 12 starts the classification's intent from the given context.
        TaskRunner(app, classification, 12)()
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).nextStartedActivity.action)
    }

    @Test fun magnifierCenter() {
        val lines = object : TextLines {
            override fun lineForOffset(offset: Int) = 0; override fun lineTop(line: Int) = 10f; override fun lineBottom(line: Int) = 30f
            override fun lineLeft(line: Int) = 0f; override fun lineRight(line: Int) = 200f
        }
        // Builds a selection controller with an identity offset mapping and the packed selection 3
        // and 7. The optional x becomes the high half of a packed drag position, and kind 14
        // computes the magnifier center against a size whose high half is 100.
        fun center(x: Float?, handle: HandleKind?, text: String = "hello world") = TaskRunner(
            FieldSelectionController(FieldState(TextDelegate(AnnotatedText(text)), LayoutProxy(lines)), OffsetMapping { it }, MutableValue(handle),
                FieldValue(text, (3L shl 32) or 7, null), x?.let { PackedOffset(it.toRawBits().toLong() shl 32) }),
            MutableValue(units.PackedSize(100L shl 32)), 14)()
        val unspecified = PackedOffset(0x7FC000007FC00000)
        assertEquals(PackedOffset(0x4316000041A00000), center(150f, HandleKind.SELECTION_END))
        // Each case yields the unspecified offset: no drag position, no handle, empty text, or x
        // moved from 150 to 300.
        assertEquals(listOf(unspecified, unspecified, unspecified, unspecified), listOf(center(null, HandleKind.CURSOR), center(150f, null), center(150f, HandleKind.CURSOR, ""), center(300f, HandleKind.CURSOR)))
    }

    @Test fun navigatorPops() {
        val stack = NavigatorBackStack(emptyList<Any>())
        val a = stack.createEntry(NavDestination(1), null); val b = stack.createEntry(NavDestination(2), null); val c = stack.createEntry(NavDestination(3), null)
        stack.entries.value = listOf(a, b, c)
        // The boolean form, given an entry that is not on the stack, leaves the entries unchanged.
        TaskRunner(stack, BackStackEntryItem(), true)()
        assertEquals(listOf(a, b, c), stack.entries.value)
        // Kind 16 on a host navigator pops c, the top entry.
        TaskRunner(navhost.HostNavigator(stack), c, 16)()
        assertEquals(listOf(a, b), stack.entries.value)
        TaskRunner(stack, b, false)()
        assertEquals(listOf(a), stack.entries.value)
    }

    @Test fun ephemeralKeyAndSdkForwarders() {
        val error = Exception(); val got = ArrayList<Any?>(); val client = DefaultStripeNetworkClient(); val request = object : StripeRequest() {}
        // Kinds 20 and 25 pass their value to the callback, and kind 19 executes the request on
        // the client.
        TaskRunner({ e: Any? -> got += e }, error, 20)(); TaskRunner({ e: Any? -> got += e }, "a@b.c", 25)(); TaskRunner(client, request, 19)()
        val vm = PaymentOptionsViewModel(); val reporter = object : EventReporter {}
        // Kind 99 stores the reporter on the view model.
        TaskRunner(vm, reporter, 99)()
        assertEquals(listOf(error, "a@b.c", request, reporter), got + client.executed + vm.eventReporter)
    }
}
