// Stand-in for Compose's legacy text field: key commands, context-menu item kinds, field state, key input and undo history.
package P

import app.callbacks.TextFieldSelectionManager
import app.converters.TextRange
import i1.x_2

enum class V_2 {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, PREV_PARAGRAPH, NEXT_PARAGRAPH, LINE_START, LINE_END, LINE_LEFT, LINE_RIGHT,
    UP, DOWN, CENTER, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT,
    DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END, SELECT_ALL,
    SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END,
    SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_PREV_PARAGRAPH, SELECT_NEXT_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END,
    SELECT_LINE_LEFT, SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO, CHARACTER_PALETTE
}

enum class o0_2(@JvmField val D: Any, @JvmField val E: Int, @JvmField val F: Int) { Autofill("autofill", android.R.string.autofill, 0) }

class LayoutProxy(@JvmField val a: d1.Layout, @JvmField val pageLines: Int)

class ActionRunner(private val onAction: (Int) -> Boolean) { fun b(action: Int) = onAction(action) }

class Keyboard(@JvmField val r: ActionRunner)

class Delegate(@JvmField val E: Keyboard)

class e0_2(private val layout: LayoutProxy?, @JvmField val z: Long, @JvmField val x: Delegate) {
    @JvmField val A = e0.b0_2().apply { value = TextRange(0L) }
    @JvmField val B = e0.b0_2().apply { value = TextRange(0L) }
    @JvmField val y = z0.Paint()
    fun d() = layout
}

class UndoManager {
    @JvmField var a: Y.p_2? = null
    @JvmField var b: Y.p_2? = null
    @JvmField var c = 0
    /**
     * Unlike Compose's UndoManager, there is no snapshot interval, and old entries are never
     * dropped past a stored-character limit.
     */
    fun a(value: x_2) { if ((a?.F as x_2?)?.a?.E != value.a.E) { a = Y.p_2(a, value, 0); b = null; c += value.a.E.length } }
}

class u0_2(
    @JvmField val a: e0_2, @JvmField val b: TextFieldSelectionManager, @JvmField val e: Boolean, @JvmField val l: Int, @JvmField val h: UndoManager?,
    @JvmField val k: (Any?) -> Any?, private val processor: androidx.compose.ui.text.input.EditProcessor,
) {
    fun a(commands: List<*>) { k(processor.apply(commands)) }
}
