/*
 * Implements two-argument save functions whose branch is fixed by the kind given at construction.
 * The first argument is usually the SaverScope, and the second is the value to save. Composite
 * text styles are flattened into ArrayLists, and each slot is produced by SaverRegistry.save with
 * a nested saver, so a style becomes a tree of lists and primitives that a restore must read in
 * the same slot order. Simple holders reduce to their wrapped value, and some absent values are
 * encoded as false. Kinds 24 to 27 are callbacks that act on a view holder or cancellation signal
 * and return Unit. Kind 28 walks a SavedMap's hash table and stores each entry's saved output in
 * its value map. Unknown kinds return the value unchanged.
 */
package app.converters

import android.os.CancellationSignal
import cancellation.CancellationChecker
import font.ValueHolderP
import font.ValueHolderQ
import geometry.OffsetValue
import graphics.TextUnit
import locale.LocaleHolder
import locale.TextHolderList
import node.ViewStateHolder
import saveable.SavedMap
import saveable.SavedMapEntry
import saveable.SaverScope
import signals.CancellationHelper
import style.BoolHolderS
import style.FloatHolderF
import style.IntHolderE
import style.IntHolderG
import style.IntHolderH
import style.IntHolderK
import style.IntHolderM
import style.IntHolderR
import style.SpacingHolder
import style.ValueHolderD
import units.PackedSize
import units.PackedValue

/** Save functions for text styles and a few cancellation callbacks, selected by [kind]. */
class SaverDispatcher(
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (p2 as ValueHolderD).value
            1 -> (p2 as ValueHolderP).value
            2 -> (p2 as ValueHolderQ).value
            3 -> {
                val scope = p1 as SaverScope
                val size = p2 as PackedSize?
                // An unspecified size is saved as false.
                if (size != null && PackedSize.areEqual(size.packedValue, PackedSize.unspecified)) {
                    false
                } else {
                    // Stores the pair [numeric value, saved unit type]. The type is wrapped in
                    // PackedValue and saved through packedValueSaver rather than stored raw.
                    val packedValue = size!!.packedValue
                    arrayListOf(
                        PackedSize.valueOf(packedValue),
                        SaverRegistry.save(
                            PackedValue(PackedSize.typeOf(packedValue)),
                            SaverRegistry.packedValueSaver,
                            scope
                        )
                    )
                }
            }
            4 -> {
                val scope = p1 as SaverScope
                // Saves a clickable as [tag, saved link styles], with the styles going through
                // linkStylesSaver.
                val clickable = p2 as ClickableHolder
                arrayListOf(
                    clickable.tag,
                    SaverRegistry.save(
                        clickable.styles,
                        SaverRegistry.linkStylesSaver,
                        scope
                    )
                )
            }
            5 -> {
                val packedValue = (p2 as PackedValue).value
                // Only the two recognised packed values are saved, as 0 and 1; any other value is
                // saved as false.
                if (PackedValue.areEqual(packedValue, 8589934592L)) {
                    0
                } else if (PackedValue.areEqual(packedValue, 4294967296L)) {
                    1
                } else {
                    false
                }
            }
            6 -> {
                val offset = p2 as OffsetValue?
                // An unspecified offset is saved as false, any other as its two float halves.
                if (offset != null && OffsetValue.areEqual(offset.packedValue, 9205357640488583168L)) {
                    false
                } else {
                    // The high and low 32 bits are each reinterpreted as a Float, giving [high,
                    // low]. For example, halves holding the bit patterns of 1.0f and 2.0f give
                    // [1.0, 2.0].
                    val packed = offset!!.packedValue
                    arrayListOf(
                        *arrayOf(
                            Float.fromBits((packed shr 32).toInt()),
                            Float.fromBits((packed and 0xffffffffL).toInt())
                        )
                    )
                }
            }
            7 -> {
                val scope = p1 as SaverScope
                val entry = p2 as AnnotatedEntry
                val annotation = entry.item
                // The first matching type picks the annotation kind. An annotation of any type not
                // listed throws UnsupportedOperationException before anything is saved.
                val type = when (annotation) {
                    is ParagraphStyleHolder -> AnnotationKind.Paragraph
                    is SpanStyleHolder -> AnnotationKind.Span
                    is VerbatimTtsHolder -> AnnotationKind.VerbatimTts
                    is TaskState -> AnnotationKind.Url
                    is LinkUrlHolder -> AnnotationKind.Link
                    is ClickableHolder -> AnnotationKind.Clickable
                    is StringHolder -> AnnotationKind.String
                    else -> throw UnsupportedOperationException()
                }
                // Strings are stored as they are, while every other kind goes through its own
                // saver. The kind tag stored beside it records which saver produced this slot.
                val saved = when (type) {
                    AnnotationKind.String -> (annotation as StringHolder).value
                    AnnotationKind.Paragraph -> SaverRegistry.save(
                        annotation as ParagraphStyleHolder,
                        SaverRegistry.paragraphStyleSaver,
                        scope
                    )
                    AnnotationKind.Span -> SaverRegistry.save(
                        annotation as SpanStyleHolder,
                        SaverRegistry.spanStyleSaver,
                        scope
                    )
                    AnnotationKind.VerbatimTts -> SaverRegistry.save(
                        annotation as VerbatimTtsHolder,
                        SaverRegistry.verbatimTtsSaver,
                        scope
                    )
                    AnnotationKind.Url -> SaverRegistry.save(
                        annotation as TaskState,
                        SaverRegistry.urlSaver,
                        scope
                    )
                    AnnotationKind.Link -> SaverRegistry.save(
                        annotation as LinkUrlHolder,
                        SaverRegistry.linkUrlSaver,
                        scope
                    )
                    AnnotationKind.Clickable -> SaverRegistry.save(
                        annotation as ClickableHolder,
                        SaverRegistry.clickableSaver,
                        scope
                    )
                }
                // The layout is [kind, saved item, start, end, tag]. For example, a span style
                // over 0..5 tagged t becomes [Span, saved span, 0, 5, t].
                arrayListOf(
                    type,
                    saved,
                    entry.start,
                    entry.end,
                    entry.tag
                )
            }
            8 -> {
                val scope = p1 as SaverScope
                (p2 as TextHolderList).locales.map {
                    SaverRegistry.save(
                        it as LocaleHolder,
                        SaverRegistry.localeSaver,
                        scope
                    )
                }
            }
            // A locale is saved as its language tag string.
            9 -> (p2 as LocaleHolder).locale.toLanguageTag()
            10 -> {
                val scope = p1 as SaverScope
                val spacing = p2 as SpacingHolder
                // Stores [alignment, trim, mode]. Each value is rewrapped in its holder type
                // before saving, and kinds 11 to 13 of this class unwrap those same holder types
                // back to the raw value.
                arrayListOf(
                    SaverRegistry.save(
                        FloatHolderF(spacing.alignment),
                        SaverRegistry.alignmentSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        IntHolderH(spacing.trim),
                        SaverRegistry.trimSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        IntHolderG(spacing.mode),
                        SaverRegistry.modeSaver,
                        scope
                    )
                )
            }
            11 -> (p2 as FloatHolderF).value
            12 -> (p2 as IntHolderH).value
            13 -> (p2 as IntHolderG).value
            14 -> (p2 as VerbatimTtsHolder).verbatim
            15 -> {
                val scope = p1 as SaverScope
                val style = p2 as ParagraphStyleHolder
                // Writes nine slots in fixed order: align, direction, line height, indent,
                // platform style, spacing, line break, hyphens and motion. A restore must read
                // them by these positions, so inserting or reordering a slot breaks previously
                // saved state.
                arrayListOf(
                    SaverRegistry.save(
                        IntHolderK(style.align),
                        SaverRegistry.alignSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        IntHolderM(style.direction),
                        SaverRegistry.directionSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        PackedSize(style.lineHeight),
                        SaverRegistry.packedSizeSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        style.indent,
                        SaverRegistry.indentSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        style.platformStyle,
                        SaverKeys.platformStyleSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        style.spacing,
                        SaverRegistry.spacingSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        IntHolderE(style.lineBreak),
                        SaverKeys.lineBreakSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        ValueHolderD(style.hyphens),
                        SaverRegistry.hyphensSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        style.motion,
                        SaverKeys.motionSaver,
                        scope
                    )
                )
            }
            // A url annotation is saved as its url alone.
            16 -> (p2 as TaskState).url
            17 -> {
                val scope = p1 as SaverScope
                val span = p2 as SpanStyleHolder
                // Writes fourteen slots in fixed order. Slot 5 is the literal -1 and slot 6 holds
                // the raw feature settings, both stored without a saver. Foreground colour, font
                // size, letter spacing and background are rewrapped in TextUnit or PackedSize
                // before saving.
                arrayListOf(
                    SaverRegistry.save(
                        TextUnit(span.foreground.packedColor()),
                        SaverRegistry.textUnitSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        PackedSize(span.fontSize),
                        SaverRegistry.packedSizeSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        span.fontWeight,
                        SaverRegistry.weightSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        span.fontStyle,
                        SaverRegistry.fontStyleSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        span.fontSynthesis,
                        SaverRegistry.synthesisSaver,
                        scope
                    ),
                    -1,
                    span.featureSettings,
                    SaverRegistry.save(
                        PackedSize(span.letterSpacing),
                        SaverRegistry.packedSizeSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        span.baselineShift,
                        SaverRegistry.shiftSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        span.geometricTransform,
                        SaverRegistry.transformSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        span.localeList,
                        SaverRegistry.localeListSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        TextUnit(span.background),
                        SaverRegistry.textUnitSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        span.decoration,
                        SaverRegistry.decorationSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        span.shadow,
                        SaverRegistry.shadowSaver,
                        scope
                    )
                )
            }
            18 -> {
                val scope = p1 as SaverScope
                val paragraph = p2 as ParagraphHolder
                // Saves the four state styles in the order default, focused, hovered and pressed,
                // all with spanStyleSaver.
                arrayListOf(
                    SaverRegistry.save(
                        paragraph.style,
                        SaverRegistry.spanStyleSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        paragraph.focusedStyle,
                        SaverRegistry.spanStyleSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        paragraph.hoveredStyle,
                        SaverRegistry.spanStyleSaver,
                        scope
                    ),
                    SaverRegistry.save(
                        paragraph.pressedStyle,
                        SaverRegistry.spanStyleSaver,
                        scope
                    )
                )
            }
            19 -> {
                val scope = p1 as SaverScope
                val shadow = p2 as ShadowHolder
                // Stores [content, saved mode]. The mode is wrapped in IntHolderK2, which kind 20
                // unwraps and MapperDispatcher kind 0 rebuilds from an Int.
                arrayListOf(
                    shadow.content,
                    SaverRegistry.save(
                        IntHolderK2(shadow.mode),
                        SaverKeys.intHolderSaver,
                        scope
                    )
                )
            }
            20 -> (p2 as IntHolderK2).value
            21 -> (p2 as IntHolderE).value
            22 -> {
                val scope = p1 as SaverScope
                val enum = p2 as BoolHolderS
                // This is the counterpart of MapperDispatcher kind 2: slot 0 holds the saved value
                // and slot 1 the enabled flag.
                arrayListOf(
                    SaverRegistry.save(
                        IntHolderR(enum.value),
                        SaverKeys.intValueSaver,
                        scope
                    ),
                    enum.enabled
                )
            }
            23 -> (p2 as IntHolderR).value
            24 -> {
                (p1 as ViewStateHolder).dirty = true
                Unit
            }
            25 -> {
                val listener = p2 as () -> Any?
                CancellationHelper.register(p1 as CancellationSignal, listener)
                Unit
            }
            // Runs the listener at once unless the signal is already cancelled; kinds 26 and 27
            // behave the same.
            26 -> {
                val listener = p2 as () -> Any?
                if (!CancellationChecker.isCancelled(p1 as CancellationSignal)) {
                    listener.invoke()
                }
                Unit
            }
            // Same check-then-run as kind 26.
            27 -> {
                val listener = p2 as () -> Any?
                if (!CancellationChecker.isCancelled(p1 as CancellationSignal)) {
                    listener.invoke()
                }
                Unit
            }
            28 -> {
                val savedMap = p2 as SavedMap
                val map = savedMap.savedValues
                val group = savedMap.entries
                val keys = group.keys
                val values = group.values
                val ctrl = group.metadata
                // The loop scans control words 0 through ctrl.size - 2. A control array with fewer
                // than two words skips the scan, and the result then depends only on the map's
                // existing contents.
                val size = ctrl.size - 2

                // Control bytes come in groups of eight; a clear high bit marks an occupied slot.
                if (size >= 0) {
                    for (i in 0..size) {
                        var word = ctrl[i]
                        // A word for which this bit test equals the mask has no slot to visit, so
                        // it is skipped without per-byte checks.
                        if (!((((word.inv() shl 7) and word) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L)) {
                            continue
                        }
                        // The shift is 0 for every word before the last scanned one and 1 for the
                        // last. With size 3, i = 2 gives (-1).inv() = 0, which is 0 after ushr 31.
                        // i = 3 gives (0).inv() = -1, which is 1 after ushr 31. The last word
                        // therefore checks seven bytes, and the loop stops after it.
                        val shift = ((i - size).inv() ushr 31)
                        for (j in 0 until (8 - shift)) {
                            val tag = (0xFFL and word)
                            if (tag < 128L) {
                                // The slot index is the word index times eight plus the byte
                                // position, so word 2, byte 3 is slot 19. The keys and values
                                // arrays are indexed in parallel.
                                val globalIndex = (i shl 3) + j
                                val key = keys[globalIndex]
                                val entrySaver = values[globalIndex] as SavedMapEntry
                                val saved = entrySaver.save()
                                // An empty save removes any value stored earlier for that key, so
                                // a stale value does not outlive an entry that now saves nothing.
                                if (saved.isEmpty()) {
                                    map.remove(key)
                                } else {
                                    map[key] = saved
                                }
                            }
                            // Shifts the next slot's control byte into the low eight bits.
                            word = word shr 8
                        }
                        if (shift != 0) break
                    }
                }
                // An empty result map is returned as null.
                if (map.isEmpty()) null else map
            }
            else -> p2
        }
    }
}
