/*
 * Drives DispatchLambda, which selects one behaviour by its trailing case index and applies it to
 * three captured values plus the invoke argument. Each test builds instances through dl or the
 * constructor, invokes them, then checks the logs, value holders, canvas ops, menus or placement
 * records that the chosen case changed. The helpers share fixtures: f1 turns a block into a
 * function object, v builds an x_2 from text and a packed range, state wraps a value in a holder,
 * and field and layout assemble a text field with or without a laid-out paragraph. Keys lets
 * key-command ordinals be replayed in turn.
 */
package app.screen.lambda

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.view.View
import android.view.textclassifier.TextClassification
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.callbacks.TextPreparedSelection
import app.callbacks.TextFieldSelectionManager
import app.converters.SpanStyle
import app.converters.TextRange
import app.state.LambdaDispatcher
import app.state.TaskRunner
import i1.x_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import richtext.AnnotatedText
import textrange.TextRanges.pack

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private fun dl(c2: Any?, c3: Any?, c1: Any?, k: Int) = DispatchLambda(c2, c3, c1, k)
    /**
     * An explicit (Any?) -> Any? object, so a case that stores or calls a one-argument function
     * receives a plain instance and gets the block's result back from invoke.
     */
    private fun f1(block: (Any?) -> Any?) = object : (Any?) -> Any? { override fun invoke(p1: Any?) = block(p1) }
    /**
     * e defaults to s, so v("abc", 3) is a collapsed caret at 3, while v("hello", 2, 5) selects 2
     * to 5.
     */
    private fun v(text: String, s: Int, e: Int = s) = x_2(AnnotatedText(text), pack(s, e))
    private fun state(x: Any?) = e0.b0_2().apply { value = x }
    private fun span(color: Long, mask: Int) = SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, mask)
    /**
     * onAction defaults to accepting every action, and the 0x42L argument comes back as the value
     * paired with the selection range in highlight draw ops.
     */
    private fun field(layout: P.LayoutProxy?, onAction: (Int) -> Boolean = { true }) = P.e0_2(layout, 0x42L, P.Delegate(P.Keyboard(P.ActionRunner(onAction))))
    /**
     * The size is packed with the width in the high 32 bits and the height in the low, here 300 by
     * 40; a paragraph wider than 300, as layout(400f) builds, makes drawing clip.
     */
    private fun layout(width: Float = 300f) = P.LayoutProxy(d1.Layout(d1.LayoutInput(d1.TextStyle(span(RED, 65534)), 1), d1.Paragraph(width, false, 40f), (300L shl 32) or 40L, 10f), 1)
    /**
     * Unconfined starts launched work at once on the calling thread, so menu actions that launch
     * coroutines finish before the assertions read their effects.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Serves both as the span colour passed to SpanStyle and as the colour expected back in
     * paragraph draw ops.
     */
    private val RED = 0xffff0000L shl 32

    @Test fun lifecycleEffectRunsOnStartAndStops() {
        val lc = object : Lifecycle() {}; val owner = object : LifecycleOwner { override val lifecycle = lc }
        val holder = LifecycleOwnerHolder(lc); val log = ArrayList<Any?>()
        // Case 0 adds one observer to lc and returns an A.j_2 handle; the effect block logs what
        // it receives and returns the stop action.
        val handle = dl(owner, holder, f1 { log += it; { log += "stop" } }, 0)(null) as A.j_2
        val observer = lc.observers.single() as androidx.lifecycle.LifecycleEventObserver
        // ON_RESUME logs nothing, ON_START runs the effect with the holder, and ON_STOP runs the
        // returned stop block, giving exactly holder and then stop.
        for (e in listOf(Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP)) observer.onStateChanged(owner, e)
        assertEquals(listOf(holder, "stop"), log)
        // The handle holds the owner and the registered observer as its first two values.
        assertEquals(listOf(owner, observer), handle.held.take(2))
    }

    @Test fun scrollStepCancelsWhenNotConsumed() {
        val logic = F.Scroll(true, false, 0f, 4f); val job = Job(); var cause: Throwable? = null
        job.invokeOnCompletion { cause = it }
        // With the first flag true, the 3f step leaves the job running.
        DispatchLambda(F.j_2(true, logic), null, job, F.i1_2(logic))(3f)
        assertTrue(job.isActive)
        // With the flag false and logic.value at 0, value stays 0 and the job is still active.
        DispatchLambda(F.j_2(false, logic), null, job, F.i1_2(logic))(3f)
        assertEquals(0f, logic.value); assertTrue(job.isActive)
        // Once value is 1, a 3f step is only partly consumed, so the job is cancelled with a
        // message quoting both amounts, 1.0 below 3.0.
        logic.value = 1f; DispatchLambda(F.j_2(false, logic), null, job, F.i1_2(logic))(3f)
        assertEquals("Scroll animation cancelled because scroll was not consumed (1.0 < 3.0)", cause?.message)
    }

    @Test fun stringValueAdapterFiresOnTextChange() {
        val got = ArrayList<Any?>(); val value = state(null); val text = state("ab")
        val adapter = DispatchLambda(f1 { got += it }, value, text, 2)
        // Case 2 reports text changes only: typing abc fires the callback and updates text, while
        // moving the caret to 1 in the same text fires nothing.
        val typed = v("abc", 3); adapter(typed); adapter(v("abc", 1))
        // A selection max of 1 shows that value still took the second, caret-only call.
        assertEquals(listOf("abc"), got); assertEquals("abc", text.value); assertEquals(1, TextRange.max((value.value as x_2).b))
        assertNotSame(typed, value.value)
    }

    @Test fun textFieldDrawsOneHighlightAndParagraph() {
        // Case 3 draws on the canvas reached through B0.DrawContext and returns its recorded ops;
        // the identity OffsetMapping leaves offsets as they are.
        fun draw(state: P.e0_2, value: x_2) = B0.Canvas().also { c -> dl(state, value, textfield.OffsetMapping { it }, 3)(object : B0.d_2 { override fun f0() = B0.DrawContext(c) }) }.ops
        val fits = layout(); val para = fits.a.b
        // Selection 2 to 5 draws one highlight over 2 until 5 with the field's 0x42L value, then
        // the paragraph in RED.
        assertEquals(listOf(listOf(2 until 5, 0x42L), listOf(para, RED)), draw(field(fits), v("hello", 2, 5)))
        // Setting B to the packed range 3 to 0 replaces the selection highlight, so a 0 until 3
        // rectangle is drawn with a different colour value instead.
        val deleting = field(fits).apply { B.value = TextRange(pack(3, 0)) }
        assertEquals(listOf(listOf(0 until 3, 0x33ff0000L shl 32), listOf(para, RED)), draw(deleting, v("hello", 2, 5)))
        val wide = layout(400f)
        // The 400-wide paragraph exceeds the 300 by 40 layout size, so its draw is wrapped in
        // save, a clip to 0,0,300,40 and restore; a caret at 1 adds no highlight.
        assertEquals(listOf("save", listOf("clip", android.graphics.RectF(0f, 0f, 300f, 40f)), listOf(wide.a.b, RED), "restore"), draw(field(wide), v("hello", 1)))
        // With no layout proxy, case 3 records no ops at all, not even the highlight.
        assertEquals(emptyList<Any>(), draw(field(null), v("hello", 2, 5)))
    }

    @Test fun linkStyleRestylesFollowingSpan() {
        val link = d1.e_2(0, 4, "link"); val style = span(RED, 65534)
        val items = listOf(link, d1.e_2(0, 4, span(0L, 65535)), d1.e_2(6, 8, span(0L, 65535)), link, d1.e_2(0, 3, span(0L, 65535)))
        // Case 4 is mapped over the items in order, with one BooleanRef shared between the calls.
        val out = items.map(dl(Ref.BooleanRef(), link, style, 4))
        // Only the span right after a link that has the link's own 0 to 4 range is restyled; the 6
        // to 8 span that does not follow a link and the 0 to 3 span that does follow one pass
        // through unchanged.
        assertEquals(listOf(link, d1.e_2(0, 4, style), items[2], link, items[4]), out)
        // With a null style, the span after the link still comes back with a new SpanStyle
        // instance rather than the original one.
        val plain = dl(Ref.BooleanRef(), link, null, 4).let { it(link); it(items[1]) as d1.e_2 }
        assertTrue(plain.a is SpanStyle && plain.a !== items[1].a)
    }

    @Test fun imeCommandsReachSessionAndCallback() {
        val got = ArrayList<Any?>(); val session = i1.C_2(); val ref = Ref.ObjectRef<Any?>().apply { element = session }
        // Case 5 applies edit commands to the EditProcessor, hands each new value to the callback,
        // and updates the session held in ref.
        val apply = DispatchLambda(androidx.compose.ui.text.input.EditProcessor(v("", 0)), f1 { got += it }, ref, 5)
        apply(listOf(i1.a_2("ab", 1)))
        // After ref is cleared the delete still reaches the callback, giving "a", but the session
        // records only the first state.
        ref.element = null; apply(listOf(i1.Delete(1, 0)))
        assertEquals(listOf("ab", "a"), got.map { (it as x_2).a.E }); assertEquals(listOf(got[0]), session.states)
    }

    /**
     * Builds the same text and range three times, for the selection manager, the prepared
     * selection and the edit processor, so all three start in step; hasLayout false drops the
     * layout from the prepared selection.
     */
    private class Keys(text: String, s: Int, e: Int, hasLayout: Boolean = true, single: Boolean = false, clip: String? = null) {
        /**
         * got collects new texts from value changes, consumed is written by each command, and
         * actions records the IME actions that the keyboard runs.
         */
        val got = ArrayList<String>(); val consumed = Ref.BooleanRef(); val actions = ArrayList<Int>()
        val undo = P.UndoManager()
        val manager = TextFieldSelectionManager(x_2(AnnotatedText(text), pack(s, e)), null, i1.Clipboard(clip), { }, true, true)
        val proxy = P.LayoutProxy(d1.Layout(d1.LayoutInput(d1.TextStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)), 1), d1.Paragraph(0f, false, 0f), 0L, 10f), 1)
        val sel = TextPreparedSelection(x_2(AnnotatedText(text), pack(s, e)), if (hasLayout) proxy.a else null, if (hasLayout) proxy else null, true)
        val input = P.u0_2(P.e0_2(proxy, 0L, P.Delegate(P.Keyboard(P.ActionRunner { actions += it; true }))), manager, single, 6, undo,
            { got += (it as x_2).a.E }, androidx.compose.ui.text.input.EditProcessor(x_2(AnnotatedText(text), pack(s, e))))
        /**
         * Each ordinal of P.V_2 goes through case 6 against the same sel, so later commands start
         * from where earlier ones left the selection.
         */
        fun run(vararg ords: Int) = apply { for (o in ords) DispatchLambda(P.V_2.entries[o], input, consumed, 6)(sel) }
        /**
         * Read as min to max, so reversed selections compare by their bounds.
         */
        val at get() = TextRange.min(sel.f) to TextRange.max(sel.f)
    }

    @Test fun keyCommandsMoveSelectAndEdit() {
        // Ordinal 16 moves the caret from 1 to the end of abc, at 3.
        assertEquals(3 to 3, Keys("abc", 1, 1).run(16).at)
        // Ordinal 26 selects everything, 0 to 3.
        assertEquals(0 to 3, Keys("abc", 1, 1).run(26).at)
        // Ordinal 0 moves a caret one place left, from 2 to 1, but collapses a 1 to 3 selection to
        // its start; ordinal 1 collapses it to its end, 3.
        assertEquals(listOf(1 to 1, 1 to 1, 3 to 3), listOf(Keys("abc", 2, 2).run(0).at, Keys("abc", 1, 3).run(0).at, Keys("abc", 1, 3).run(1).at))
        // Ordinal 3 from 5 in ab cd stops at 3 with a layout and stays at 5 without one; ordinal
        // 15 from 2 reaches 0.
        assertEquals(listOf(3 to 3, 5 to 5, 0 to 0), listOf(Keys("ab cd", 5, 5).run(3).at, Keys("ab cd", 5, 5, false).run(3).at, Keys("ab cd", 2, 2).run(15).at))
        // On two lines, ordinal 10 from 4 goes to 1 only when a layout exists, and ordinal 6 from
        // 4 goes to 3.
        assertEquals(listOf(1 to 1, 4 to 4, 3 to 3), listOf(Keys("ab\ncd", 4, 4).run(10).at, Keys("ab\ncd", 4, 4, false).run(10).at, Keys("ab\ncd", 4, 4).run(6).at))
        // Ordinal 34 extends the caret at 1 to 1 to 3, and ordinal 27 gives 0 to 1.
        assertEquals(listOf(1 to 3, 0 to 1), listOf(Keys("abc", 1, 1).run(34).at, Keys("abc", 1, 1).run(27).at))
        // On empty text, every command keeps the selection at 0 to 0.
        assertEquals(0 to 0, Keys("", 0, 0).run(16, 26, 0).at)
        // Edits reach got through the value callback: ordinal 20 at 2 removes b, giving ac.
        assertEquals(listOf("ac"), Keys("abc", 2, 2).run(20).got)
        // Ordinal 22 at the end of ab cd removes the word cd, leaving ab with its space.
        assertEquals(listOf("ab "), Keys("ab cd", 5, 5).run(22).got)
        // Ordinal 21 with 1 to 3 selected removes the selection, leaving a.
        assertEquals(listOf("a"), Keys("abc", 1, 3).run(21).got)
    }

    @Test fun keyCommandsNewlineTabClipboardUndoRedo() {
        // Ordinal 44 inserts a newline at 1, then ordinal 45 adds a tab after it, and each edit is
        // reported as a new text.
        assertEquals(listOf("a\nbc", "a\n\tbc"), Keys("abc", 1, 1).run(44, 45).got)
        // In single-line mode ordinal 44 edits nothing; instead it runs the IME action 6 given to
        // u0_2 and marks the key consumed.
        val single = Keys("abc", 1, 1, single = true).run(44)
        assertEquals(listOf(6), single.actions); assertTrue(single.consumed.element)
        // On the same single-line field ordinal 45 leaves consumed false, so every command
        // rewrites the flag.
        assertFalse(single.run(45).consumed.element)
        // Ordinal 17 copies the 1 to 4 selection, ell, into a clipboard that started empty.
        val clip = Keys("hello", 1, 4, clip = "").run(17)
        assertEquals("ell", clip.manager.h!!.text)
        // Ordinal 19 then cuts the selection, leaving ho, and ordinal 18 below pastes ell back to
        // give hello.
        clip.run(19); assertEquals("ho", clip.manager.n().a.E)
        clip.run(18); assertEquals("hello", clip.manager.n().a.E)
        val k = Keys("abc", 3, 3)
        // Two earlier states, a and ab, are recorded in the undo history before any command runs.
        k.undo.a(v("a", 1)); k.undo.a(v("ab", 2))
        // Ordinal 46 undoes back to ab.
        k.run(46); assertEquals(listOf("ab"), k.got); assertEquals(3, k.undo.c)
        // Ordinal 47 redoes forward to abc.
        k.run(47); assertEquals(listOf("ab", "abc"), k.got); assertEquals(6, k.undo.c)
        // Another ordinal 47, followed by 12 and 48, reports no new text, so got keeps two
        // entries.
        k.run(47, 12, 48); assertEquals(2, k.got.size)
    }

    @Test fun contextMenuPopupFromMenuData() {
        val app = RuntimeEnvironment.getApplication(); val clicks = ArrayList<Any?>(); val session = selection.SelectionEvent()
        val pi = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val tc = TextClassification.Builder().setLabel("Dial").addAction(RemoteAction(Icon.createWithContentUri("content://i"), "Call", "d", pi)).build()
        val cut = S.d_2("cut", "Cut", 5) { clicks += it }
        val menu = S.c_2(listOf(cut, S.f_2.b, S.d_2("copy", "Copy", 0) { it }, S.h_2(tc, -1), S.h_2(tc, 0)))
        // Case 7 fills the E.g_2 popup with one E.c_2 per menu item.
        val shown = E.g_2().also { dl(menu, app, session, 7)(it) }.a.map { it as E.c_2 }
        // The separator item maps to the shared E.c_2.b entry.
        assertSame(E.c_2.b, shown[1])
        // Only cut, whose third argument is nonzero, and the classification at index 0 get icons;
        // copy with 0 and the classification at -1 get none.
        assertEquals(listOf(true, false, false, true), listOf(0, 2, 3, 4).map { shown[it].icon != null })
        // Labels are LambdaDispatcher instances: case 12 for the plain items, 13 for the
        // classification at -1 and 14 for index 0, which resolve to the item title, the
        // classification label and the remote action title.
        assertEquals(listOf(12, 12, 13, 14), listOf(0, 2, 3, 4).map { (shown[it].label as LambdaDispatcher).caseIndex })
        // Clicks run TaskRunner kind 11 for the plain items and kind 12 for the classification at
        // -1, while index 0 uses an A4.a_2; running cut's click passes the session to its
        // callback.
        assertEquals(listOf(11, 11, 12), listOf(0, 2, 3).map { (shown[it].onClick as TaskRunner).kind })
        assertTrue(shown[4].onClick is A4.a_2)
        (shown[0].onClick as TaskRunner)(); assertEquals(listOf(session), clicks)
        // Without a context, the same menu yields only three entries.
        assertEquals(3, E.g_2().also { dl(menu, null, session, 7)(it) }.a.size)
    }

    @Test fun shiftClickExtendsSelection() {
        val got = ArrayList<Any?>(); val handled = Ref.BooleanRef()
        // Packs x 55 and y 10 as float bits into a pointer change, runs case 8 on it, and returns
        // whether the change was consumed.
        fun click(m: TextFieldSelectionManager) = androidx.compose.ui.input.pointer.PointerInputChange((55f.toRawBits().toLong() shl 32) or 10f.toRawBits().toLong()).also { dl(com.google.android.gms.internal.measurement.N1_2(m), androidx.compose.foundation.text.selection.SelectionAdjustment(), handled, 8)(it) }.consumed
        val m = TextFieldSelectionManager(v("hello", 1), field(layout()), null, { got += it }, true, true)
        // A shift-click at x 55 extends the selection from the caret at 1 to 5, the end of hello;
        // it consumes the change, sets handled, and reports the new value once.
        assertTrue(click(m)); assertTrue(handled.element); assertEquals(1 to 6 - 1, TextRange.min(m.n().b) to TextRange.max(m.n().b)); assertEquals(listOf(m.n()), got)
        // Reset here so that the next three clicks can show they leave it false.
        handled.element = false
        // The click is ignored when the manager's last flag is false, when the text is empty, or
        // when the field has no layout.
        assertEquals(listOf(false, false, false), listOf(TextFieldSelectionManager(v("hello", 1), field(layout()), null, { }, true, false), TextFieldSelectionManager(v("", 0), field(layout()), null, { }, true, true),
            TextFieldSelectionManager(v("hello", 1), field(null), null, { }, true, true)).map { click(it) })
        assertFalse(handled.element)
    }

    @Test fun textFieldMenuItems() {
        val app = RuntimeEnvironment.getApplication()
        // Case 9 fills R.a_2 with entries; named items appear by their id, and anything else, such
        // as a separator, appears as a dash.
        fun items(m: TextFieldSelectionManager) = R.a_2().also { dl(m, scope, app, 9)(it) }.a.map { (it as? S.d_2)?.a ?: "-" }
        val m = TextFieldSelectionManager(v("hello", 1, 4), null, i1.Clipboard("x"), { }, true, true)
        val scopeItems = R.a_2().also { dl(m, scope, app, 9)(it) }.a
        // Selection 1 to 4 with clipboard content offers cut, copy, paste and select all between
        // two separators.
        assertEquals(listOf("-", "cut", "copy", "paste", "selectAll", "-"), scopeItems.map { (it as? S.d_2)?.a ?: "-" })
        // Cut carries the label Cut. Running it moves ell to the clipboard and leaves ho; select
        // all then selects 0 to 2 of ho and logs one request, 0.
        assertEquals("Cut", (scopeItems[1] as S.d_2).b)
        (scopeItems[1] as S.d_2).onChange(null); assertEquals("ell" to "ho", m.h!!.text to m.n().a.E)
        (scopeItems[4] as S.d_2).onChange(null); assertEquals(0 to 2, TextRange.min(m.n().b) to TextRange.max(m.n().b)); assertEquals(listOf(0), m.requests)
        // A caret at the end of hello offers only paste, select all and autofill, since there is
        // nothing to cut or copy.
        assertEquals(listOf("-", "paste", "selectAll", "autofill", "-"), items(TextFieldSelectionManager(v("hello", 5), null, i1.Clipboard("x"), { }, true, true)))
        // With a null clipboard and the first flag false, a full selection of hello offers only
        // copy.
        assertEquals(listOf("-", "copy", "-"), items(TextFieldSelectionManager(v("hello", 0, 5), null, i1.Clipboard(null), { }, false, true)))
    }

    @Test fun heightReportedOnlyOnChange() {
        val got = ArrayList<Any?>(); val height = state(r1.f_2(0f))
        val report = DispatchLambda(f1 { got += it }, object : r1.c_2 { override val density = 2f }, height, 10)
        // Case 10 turns the packed 300 by 120 size into 60 by dividing 120 by density 2, stores it
        // in height and reports it.
        repeat(2) { report(r1.l_2((300L shl 32) or 120L)) }
        // The identical second report changes nothing, so the callback fires only once.
        assertEquals(listOf(60f), got); assertEquals(60f, (height.value as r1.f_2).D)
    }

    private fun measure(lookahead: Boolean) = object : Q0.c0_2 { override val density = 1f; override fun a0() = lookahead }

    @Test fun badgeAndAnchorPlacement() {
        // Case 11 measures badge against anchor and returns the placements in the order they were
        // recorded.
        fun place(badge: Q0.p0_2, anchor: Q0.p0_2) = Q0.o0_2().also { dl(badge, measure(false), anchor, 11)(it) }.placed
        val anchor = Q0.p0_2(24, 30); val badge = Q0.p0_2(20, 16); val dot = Q0.p0_2(6, 6)
        // The anchor sits at 0,0 and the 20 by 16 badge at 28,-8, its y being minus half its
        // height.
        assertEquals(listOf(listOf(anchor, 0, 0), listOf(badge, 28, -8)), place(badge, anchor))
        // The 6 by 6 dot lands at 25,-3, again at minus half its height.
        assertEquals(listOf(dot, 25, -3), place(dot, anchor)[1])
        val p = Q0.p0_2(10, 10)
        // Case 12 places p from a Draggable whose offset is 120.4 and whose anchor for open is 50,
        // along orientation o.
        fun drag(lookahead: Boolean, o: F.y0_2) = Q0.o0_2().also {
            dl(measure(lookahead), b0.y0_2(b0.Draggable(b0.T0_2(mapOf("open" to 50f)), state(null), state("open")).apply { offset = 120.4f }, o), p, 12)(it)
        }.placed.single()
        // Outside lookahead the offset is rounded to 120 on the chosen axis; in lookahead the open
        // anchor, 50, is used instead.
        assertEquals(listOf(listOf(p, 0, 120), listOf(p, 0, 50), listOf(p, 120, 0)), listOf(drag(false, F.y0_2.Vertical), drag(true, F.y0_2.Vertical), drag(false, F.y0_2.Horizontal)))
    }

    @Test fun entryTrackedAndRegistryKeyedOnce() {
        val list = androidx.compose.runtime.snapshots.SnapshotStateList(); val entry = a4.j_2(); val owner = c4.q_2()
        // Case 13 adds entry to the snapshot list and returns a handle holding owner, entry and
        // list.
        assertEquals(listOf(owner, entry, list), (dl(list, entry, owner, 13)(null) as A.j_2).held.toList())
        assertEquals(listOf(entry), list)
        val holder = p0.c_2().apply { D["home"] = "saved" }; val registry = p0.h_2()
        // Case 23 stores registry under home in E and removes the saved home value from D.
        assertTrue(dl(holder, "home", registry, 23)(null) is A.j_2)
        assertSame(registry, holder.E["home"]); assertFalse(holder.D.containsKey("home"))
        holder.D["home"] = "again"
        // Using home a second time while E still holds it fails with this message and leaves D
        // untouched.
        assertEquals("Key home was used multiple times ", assertThrows(IllegalArgumentException::class.java) { dl(holder, "home", p0.h_2(), 23)(null) }.message)
        assertEquals("again", holder.D["home"])
    }

    @Test fun sdkTrampolines() {
        val content = object : Da.e_2 {}; val w = K.w_2()
        // Cases 14 to 22 pass their captured values and the argument on to SDK entry points, which
        // are checked through the calls they record.
        dl(content, "t", "m", 14)(w)
        assertEquals(listOf(content, "t", "m", w), com.stripe.android.financialconnections.features.common.ErrorContentKt.shown.takeLast(4))
        val a = object : () -> Any? { override fun invoke() = 1 }; val item = com.stripe.android.link.ui.wallet.WalletPaymentMethodMenuItem()
        dl(a, a, a, 15)(item); assertEquals(item, com.stripe.android.link.ui.wallet.WalletPaymentMethodMenuKt.clicks.last())
        val f = f1 { it }; val option = com.stripe.android.link.ui.wallet.AddPaymentMethodOption()
        dl(scope, f, f, 16)(option); assertEquals(listOf(f, scope, f, option), com.stripe.android.link.ui.wallet.WalletScreenKt.clicks.takeLast(4))
        val repo = com.stripe.android.networking.StripeApiRepository(); val options = com.stripe.android.core.networking.ApiRequest.Options()
        val setup = com.stripe.android.model.ConfirmSetupIntentParams(); val pay = com.stripe.android.model.ConfirmPaymentIntentParams()
        // Cases 17 and 18 confirm the setup and payment intents on repo, each with options, in
        // call order.
        dl(repo, setup, options, 17)(pa.m_2()); dl(pay, repo, options, 18)(pa.m_2())
        assertEquals(listOf(setup, options, pay, options), repo.requests)
        val factory = com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory(); val caller = j.d_2()
        // Case 19 builds a launcher from factory, the Int 7 and the caller.
        val launcher = dl(factory, 7, oa.a_2(), 19)(caller) as com.stripe.android.paymentelement.confirmation.intent.Launcher
        assertEquals(listOf(factory, 7, caller), listOf(launcher.factory, launcher.statusBarColor, launcher.caller))
        val activity = com.stripe.android.paymentsheet.addresselement.AddressElementActivity(); val result = com.stripe.android.paymentsheet.addresselement.AddressLauncherResult()
        dl(scope, com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState(), activity, 20)(result); assertSame(result, activity.result)
        val vm = com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel(); val owner = j.j_2(); val args = com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments()
        // Case 21 registers owner and args on vm.
        dl(vm, owner, args, 21)(e0.J_2()); assertEquals(listOf(owner, args), vm.registered)
        // Case 22 returns an interactor bound to the payment method code passed in.
        val interactor = dl(com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel(), com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata(),
            com.stripe.android.paymentsheet.verticalmode.BankFormInteractor(), 22)("us_bank_account") as com.stripe.android.paymentsheet.ui.DefaultAddPaymentMethodInteractor
        assertEquals("us_bank_account", interactor.code)
    }

    @Test fun bindingViewUpdatedAndFragmentsReleased() {
        val app = RuntimeEnvironment.getApplication(); val got = ArrayList<Any?>(); val binding = object : androidx.viewbinding.ViewBinding {}
        fun root() = FrameLayout(app).apply { addView(FrameLayout(app).apply { id = 7 }); setTag(2131361914, binding) }
        val activity = androidx.fragment.app.O_2().apply { supportFragmentManager.fragments[7] = "shown" }
        // Case 99 reads the binding tagged on the root, passes it to the callback, and empties the
        // activity's fragment map.
        DispatchLambda(f1 { got += it }, null as Any?, activity, 99)(root())
        assertEquals(listOf(binding), got); assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        val child = androidx.fragment.app.i0_2().apply { fragments[7] = "child" }; activity.supportFragmentManager.fragments[7] = "kept"
        // With a J_2 around child and case -1, only child's fragments are emptied, and the
        // activity keeps its entry.
        DispatchLambda(f1 { got += it }, androidx.fragment.app.J_2(child), activity, -1)(root())
        assertEquals(listOf(true, 1), listOf(child.fragments.isEmpty(), activity.supportFragmentManager.fragments.size))
        // With no activity, a bare View carrying the tag still delivers its binding.
        DispatchLambda(f1 { got += it }, null as Any?, null, 99)(View(app).apply { setTag(2131361914, binding) })
        assertEquals(3, got.size)
        // A View without the tag fails with NullPointerException.
        assertThrows(NullPointerException::class.java) { DispatchLambda(f1 { it }, null as Any?, null, 99)(View(app)) }
    }
}
