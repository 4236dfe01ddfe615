/*
 * Checks SaverDispatcher, which maps an integer kind to a save function taking a scope and a
 * value, together with the Saver objects in SaverKeys and SaverRegistry. Saved forms are plain
 * lists, numbers and strings, with false standing in for absent parts, so their position in a list
 * matters. Paired savers must restore a value equal to the one saved. MapperDispatcher kinds
 * appear where they act as the restoring side of these savers.
 */
package app.converters

import android.os.CancellationSignal
import font.ValueHolderP
import font.ValueHolderQ
import geometry.OffsetValue
import graphics.TextUnit
import graphics.TextUnitUtils
import java.util.Locale
import locale.LocaleHolder
import locale.TextHolderList
import node.ViewStateHolder
import org.junit.Assert.*
import org.junit.Test
import saveable.SavedMap
import saveable.SavedMapEntry
import saveable.Saver
import saveable.SaverScope
import style.*
import units.PackedSize
import units.PackedValue

class SaverDispatcherTest {
    private val scope = object : SaverScope {}
    /**
     * Arguments go in as (p1, p2): the value is second and the shared scope is first. The callback
     * tests override p1 to pass a view state or a cancellation signal instead.
     */
    private fun sd(kind: Int, p2: Any?, p1: Any? = scope) = SaverDispatcher(kind).invoke(p1, p2)
    /**
     * Runs save and then restore; restore is forced non-null because these savers are expected to
     * be paired.
     */
    private fun Saver.roundTrip(v: Any) = restore!!(save(scope, v))
    /**
     * Packed text-unit value that the style savers write as listOf(16.0f, 1).
     */
    private val sp16 = 0x1_41800000L

    @Test
    fun pairedSaversRestoreWhatTheySaved() {
        for ((saver, v) in listOf(SaverKeys.intHolderSaver to IntHolderK2(3), SaverKeys.lineBreakSaver to IntHolderE(3),
                SaverKeys.intValueSaver to IntHolderR(3), SaverKeys.motionSaver to BoolHolderS(1, true),
                SaverRegistry.textUnitSaver to TextUnit(TextUnitUtils.fromInt(-65536)), SaverRegistry.textUnitSaver to TextUnit(TextUnit.unspecified)))
            // Each saver must give back an equal value, including the unspecified TextUnit.
            assertEquals(v, saver.roundTrip(v))
        // The restorer casts its input, so a string fails with ClassCastException instead of
        // returning null.
        assertThrows(ClassCastException::class.java) { TextUnitRestorer.instance.invoke("red") }
        assertNull(MapperDispatcher(2).invoke(listOf(false, true)))
    }

    @Test
    fun savesUnitsOffsetsAndLocales() {
        // Kind 2 saves ValueHolderQ(1) as the bare 1; kind 3 dereferences its value, so null
        // throws NullPointerException.
        assertEquals(1, sd(2, ValueHolderQ(1)))
        assertThrows(NullPointerException::class.java) { sd(3, null) }
        // Kind 5 gives 1 for 1 shl 32, 0 for 2 shl 32 and false for 0, so a zero packed value
        // counts as absent.
        assertEquals(listOf(1, 0, false), listOf(1L shl 32, 2L shl 32, 0L).map { sd(5, PackedValue(it)) })
        // Kind 6 splits an offset into two floats. The other packed value saves as false, not as a
        // pair, and null throws.
        assertEquals(listOf(1.0f, 2.0f), sd(6, OffsetValue(0x3F800000_40000000L)))
        assertEquals(false, sd(6, OffsetValue(9205357640488583168L)))
        assertThrows(NullPointerException::class.java) { sd(6, null) }
        val locales = TextHolderList(listOf(LocaleHolder(Locale.US), LocaleHolder(Locale.FRANCE)))
        // Locales are saved as language tags, in list order.
        assertEquals(listOf("en-US", "fr-FR"), SaverRegistry.localeListSaver.save(scope, locales))
    }

    @Test
    fun savesStylesAsPositionalLists() {
        val white = TextUnit(TextUnitUtils.fromInt(-1))
        val span = SpanStyleHolder(white, sp16, ValueHolderP(700), null, null, "liga", PackedSize.unspecified,
            null, null, null, TextUnit.unspecified, null, null)
        // The span saves positionally: color as -1, font size as [16.0f, 1], weight as 700, font
        // features as "liga". Every null or unspecified field becomes false.
        val spanSaved = listOf(-1, listOf(16.0f, 1), 700, false, false, -1, "liga", false, false, false, false, false, false, false)
        // Kind 18 saves a paragraph holder as [span, then three falses] when only the span is
        // present.
        assertEquals(listOf(spanSaved, false, false, false), sd(18, ParagraphHolder(span, null, null, null)))
        val para = ParagraphStyleHolder(3, 1, sp16, null, ShadowHolder(true, 2), SpacingHolder(0.5f, 17, 0), 2, 1, BoolHolderS(1, true))
        // The first two paragraph fields are saved as IntHolderK and IntHolderM objects rather
        // than raw ints; nested holders become their own lists.
        val paraSaved = listOf(IntHolderK(3), IntHolderM(1), listOf(16.0f, 1), false, listOf(true, 2), listOf(0.5f, 17, 0), 2, 1, listOf(1, true))
        val link = LinkUrlHolder()
        for ((item, kind, saved) in listOf(Triple(StringHolder("v"), AnnotationKind.String, "v"), Triple(para, AnnotationKind.Paragraph, paraSaved),
                Triple(span, AnnotationKind.Span, spanSaved), Triple(VerbatimTtsHolder("w"), AnnotationKind.VerbatimTts, "w"),
                Triple(TaskState("u"), AnnotationKind.Url, "u"), Triple(link, AnnotationKind.Link, link),
                Triple(ClickableHolder("c", null), AnnotationKind.Clickable, listOf("c", false))))
            // Kind 7 saves an annotated entry as [kind, saved item, start, end, tag]. String, TTS
            // and URL items unwrap to their text, a link stays as itself, and a clickable becomes
            // [url, false].
            assertEquals(listOf(kind, saved, 0, 4, "t"), sd(7, AnnotatedEntry(item, 0, 4, "t")))
        // An item with no matching annotation kind throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException::class.java) { sd(7, AnnotatedEntry(1, 0, 4, "t")) }
    }

    @Test
    fun callbacksAndCancellation() {
        val state = ViewStateHolder()
        // Kind 24 marks the view state dirty and returns Unit.
        assertEquals(Unit, sd(24, null, state))
        assertTrue(state.dirty)
        var runs = 0
        val listener = object : () -> Any? { override fun invoke(): Any? = runs++ }
        val signal = CancellationSignal()
        // Kind 25 registers the listener on the signal without calling it, so runs is still 0.
        assertEquals(Unit, sd(25, listener, signal))
        assertEquals(0, runs)
        // Before cancellation, kinds 26 and 27 each call the listener once. cancel() then fires
        // the listener registered by kind 25.
        sd(26, listener, signal)
        sd(27, listener, signal)
        assertEquals(2, runs)
        signal.cancel()
        assertEquals(3, runs)
        // After cancellation neither kind calls the listener again, so runs stays at 3.
        sd(26, listener, signal)
        sd(27, listener, signal)
        assertEquals(3, runs)
        // Kind 29 returns its second argument unchanged.
        assertEquals("p2", sd(29, "p2"))
    }

    @Test
    fun savesHolderStateAndRestoresIt() {
        val holder = SavedMap(mapOf("b" to "old", "c" to "kept"))
        // Registered entries take precedence over savedValues. Key a yields a non-empty map, while
        // b yields an empty one that overrides "old".
        holder.entries["a"] = SavedMapEntry { mapOf("s" to listOf(1)) }
        holder.entries["b"] = SavedMapEntry { emptyMap<Any, Any>() }
        val saved = sd(28, holder)
        // Kind 28 drops b because its provider returned an empty map, keeps a from its provider
        // and keeps c from the earlier saved values.
        assertEquals(mapOf("a" to mapOf("s" to listOf(1)), "c" to "kept"), saved)
        // MapperDispatcher kind 25 rebuilds a SavedMap whose savedValues equal what kind 28
        // produced.
        assertEquals(saved, (MapperDispatcher(25).invoke(saved) as SavedMap).savedValues)
        val empty = SavedMap(mapOf("b" to "old")).apply { entries["b"] = SavedMapEntry { emptyMap<Any, Any>() } }
        // When every key ends up dropped, kind 28 returns null rather than an empty map.
        assertNull(sd(28, empty))
    }
}
