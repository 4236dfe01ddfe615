package app.converters

import graphics.TextUnit
import graphics.TextUnitUtils

/** Restores a saved [TextUnit]; `false` stands for the unspecified value. */
class TextUnitRestorer : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        // A saved false stands for the unspecified value. Any other input must be an Int or the
        // cast throws.
        return if (p1 == false) {
            TextUnit(TextUnit.unspecified)
        } else {
            TextUnit(TextUnitUtils.fromInt(p1 as Int))
        }
    }

    companion object {
        /**
         * The restorer holds no state, so one shared instance serves every caller.
         */
        @JvmField
        val instance = TextUnitRestorer()
    }
}
