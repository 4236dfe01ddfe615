/*
 * Each property pairs a SaverDispatcher, chosen by index, with a restore step or with null.
 * Several properties alias the single same instance rather than building their own. textUnitSaver
 * saves inline and restores through TextUnitRestorer. save is the entry point for nullable values.
 */
package app.converters

import graphics.TextUnit
import saveable.Saver
import saveable.SaverScope

/**
 * Savers of text styles. A saver without a restore has none in this project; one built on
 * [same] saves the value as it is.
 */
object SaverRegistry {
    /**
     * Saves with index -1 and restores with MapperDispatcher(26); every alias below refers to this
     * one object.
     */
    private val same = Saver(SaverDispatcher(-1), MapperDispatcher(26))

    val packedValueSaver = Saver(SaverDispatcher(5), null)
    val linkStylesSaver = Saver(SaverDispatcher(18), null)
    val paragraphStyleSaver = Saver(SaverDispatcher(15), null)
    val spanStyleSaver = Saver(SaverDispatcher(17), null)
    val verbatimTtsSaver = Saver(SaverDispatcher(14), null)
    val urlSaver = Saver(SaverDispatcher(16), null)
    val linkUrlSaver = same
    val clickableSaver = Saver(SaverDispatcher(4), null)
    val localeSaver = Saver(SaverDispatcher(9), null)
    val alignmentSaver = Saver(SaverDispatcher(11), null)
    val trimSaver = Saver(SaverDispatcher(12), null)
    val modeSaver = Saver(SaverDispatcher(13), null)
    val alignSaver = same
    val directionSaver = same
    val packedSizeSaver = Saver(SaverDispatcher(3), null)
    val indentSaver = same
    val spacingSaver = Saver(SaverDispatcher(10), null)
    val hyphensSaver = Saver(SaverDispatcher(0), null)

    // Unspecified saves as false, any other colour as its ARGB Int.
    val textUnitSaver = Saver({ _, value ->
        val packed = (value as TextUnit).value
        // ushr 32 shifts the high half down and toInt keeps it, so only the top 32 bits are saved
        // and the low half is dropped.
        if (packed == TextUnit.unspecified) false else (packed ushr 32).toInt()
    }, TextUnitRestorer.instance)
    val weightSaver = Saver(SaverDispatcher(1), null)
    val fontStyleSaver = Saver(SaverDispatcher(2), null)
    val synthesisSaver = same
    val shiftSaver = same
    val transformSaver = same
    val localeListSaver = Saver(SaverDispatcher(8), null)
    val decorationSaver = same
    val shadowSaver = same

    /** Saves [value] with [saver]; a null value saves as false. */
    fun save(value: Any?, saver: Saver, scope: SaverScope): Any? = if (value == null) false else saver.save(scope, value)
}
