/*
 * update is the single path for edits: it stores the new value and passes it to onValueChange. d
 * copies the selection to the clipboard, f copies and then edits it away, p inserts the clipboard
 * text, and selectAll spans the whole text. ClipAction picks cut, copy or paste by kind,
 * ManagerRequest selects all or records its kind, and MenuItemClick chains two actions.
 */
package app.callbacks

import app.converters.TextRange
import continuations.SuspendBlock
import i1.x_2
import kotlin.coroutines.Continuation
import textrange.TextRanges

/**
 * A text field's selection manager: the value shown, its clipboard and the copy, cut and paste
 * edits, each handed to onValueChange.
 */
class TextFieldSelectionManager(
    private var value: x_2, @JvmField val d: P.e0_2?, @JvmField val h: i1.Clipboard?, private val onValueChange: (Any?) -> Any?,
    private val editable: Boolean, private val enabled: Boolean,
) {
    @JvmField val x = e0.b0_2().apply { value = h?.text != null }
    val requests = ArrayList<Int>()

    fun k() = enabled

    fun j() = editable

    fun n() = value

    fun update(changed: x_2) { value = changed; onValueChange(changed) }

    fun d(cancelSelection: Boolean) {
        // A collapsed selection, where start equals end, has nothing to copy, so the clipboard is
        // left as it is.
        if (TextRange.collapsed(value.b)) return
        // min and max allow a backward selection: the packed range (7,3) copies the substring from
        // 3 until 7.
        h?.text = value.a.E.substring(TextRange.min(value.b), TextRange.max(value.b))
        // Cancelling collapses the selection to a caret at its far end; for example, (3,7) becomes
        // (7,7).
        if (cancelSelection) update(x_2(value.a, TextRanges.pack(TextRange.max(value.b), TextRange.max(value.b))))
    }

    fun f() {
        if (TextRange.collapsed(value.b)) return
        // Copies without collapsing, so the edit below still sees the original selection.
        d(false)
        update(i1.a_2("", 1).apply(value))
    }

    /**
     * With no clipboard or no clipboard text, the elvis return leaves value untouched and skips
     * onValueChange.
     */
    fun p() { update(i1.a_2(h?.text ?: return, 1).apply(value)) }

    fun selectAll() = update(x_2(value.a, TextRanges.pack(0, value.a.E.length)))
}

/** A context-menu click: runs action, then next when given. */
class MenuItemClick(private val action: Any, private val next: Any?, kind: Int) : (Any?) -> Any? {
    override fun invoke(session: Any?): Any? {
        (action as () -> Any?).invoke()
        (next as (() -> Any?)?)?.invoke()
        return Unit
    }
}

/** kind 1 selects all; 0 (after select all) and 2 (autofill) are requests the manager keeps. */
class ManagerRequest(private val manager: TextFieldSelectionManager, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 1) manager.selectAll() else manager.requests += kind
        return Unit
    }
}

/** The clipboard edit launched from the context menu: kind 0 cuts, 1 copies, 2 pastes. */
open class ClipAction(private val manager: TextFieldSelectionManager, private val kind: Int, completion: Continuation<*>?) : SuspendBlock(1, completion), (Any?) -> Any? {
    override fun invoke(completion: Any?): Any? = invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) { 0 -> manager.f(); 1 -> manager.d(true); else -> manager.p() }
        return Unit
    }
}

class CutAction(manager: TextFieldSelectionManager, completion: Continuation<*>?) : ClipAction(manager, 0, completion)

class PasteAction(manager: TextFieldSelectionManager, completion: Continuation<*>?) : ClipAction(manager, 2, completion)
