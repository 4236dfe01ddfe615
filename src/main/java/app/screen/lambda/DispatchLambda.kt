/*
 * Bundles many unrelated one-argument callbacks into a single function type. Each instance keeps a
 * case number and three captured values; invoke switches on that number, casts the captures and
 * the argument to what the case needs, and runs it. The constructors differ only in which
 * parameter lands in captured1, captured2 and captured3, so a caller must fill them in the order
 * the chosen case reads them. Cases cover lifecycle observer setup, scroll consumption checks,
 * text value updates, highlight and text drawing, key commands with undo and redo, context menus,
 * layout placement, registry keys and view binding updates, while cases 14 to 22 only forward to
 * library functions. Instances hold no mutable fields, so state that lasts across calls lives only
 * in the refs, states and managers passed in as captures.
 */
package app.screen.lambda

import F.J0_2
import F.P1_2
import F.i1_2
import P.V_2
import P.o0_2
import P.u0_2
import Q0.c0_2
import U.k_2
import app.callbacks.TextPreparedSelection
import app.callbacks.TextFieldSelectionManager
import app.callbacks.MenuItemClick
import app.callbacks.ManagerRequest
import app.callbacks.CutAction
import app.callbacks.PasteAction
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.input.EditProcessor
import androidx.fragment.app.O_2
import androidx.fragment.app.i0_2
import androidx.lifecycle.F_2
import androidx.viewbinding.ViewBinding
import b0.S_2
import b0.y0_2
import c4.q_2
import com.google.android.gms.internal.measurement.N1_2
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.financialconnections.features.common.ErrorContentKt
import com.stripe.android.link.ui.wallet.AddPaymentMethodOption
import com.stripe.android.link.ui.wallet.WalletPaymentMethodMenuItem
import com.stripe.android.link.ui.wallet.WalletPaymentMethodMenuKt
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountEmittersKt
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.ui.DefaultAddPaymentMethodInteractor
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import app.converters.SpanStyle
import app.state.LambdaDispatcher
import app.state.TaskRunner
import app.converters.TextRange
import e0.J_2
import e0.b0_2
import i1.C_2
import i1.r_2
import i1.x_2
import j.j_2
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import p0.h_2
import pa.m_2
import z0.P_2
import z0.p_2
import java.util.concurrent.CancellationException

/**
 * Single-argument function object whose body is chosen by [caseIndex];
 * the captured values are interpreted per case.
 */
class DispatchLambda : (Any?) -> Any? {
    /**
     * Picks the branch of invoke. Values 0 to 23 each have their own branch, and every other
     * value, negative ones included, runs the final view binding branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Read differently per case: a function in cases 0, 2, 5, 10, 16 and the final branch, a
     * Ref.BooleanRef in cases 6 and 8, and a style, placeable or registry elsewhere. A null is
     * accepted here and fails only when a case casts it to a non-null type.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    constructor(function: ((Any?) -> Any?)?, captured2: Any?, captured3: Any?, caseIndex: Int) {
        // The function parameter always ends up in captured1, whichever of the two function-taking
        // constructors is used; only the slots of the other two values differ.
        this.caseIndex = caseIndex
        this.captured1 = function
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * Fixes the case at 1 and stores the node, job and scroll scope exactly where that branch
     * casts them, so the types case 1 needs are checked at compile time when this constructor is
     * used.
     */
    constructor(node: F.j_2?, scrollableState: P1_2?, job: Job?, scrollScope: i1_2?) {
        this.caseIndex = 1
        this.captured2 = node
        this.captured3 = job
        this.captured1 = scrollScope
    }

    /**
     * Mirrors the first constructor with its first two parameters swapped. The function still goes
     * to captured1, and captured2 takes the first argument.
     */
    constructor(captured2: Any?, function: ((Any?) -> Any?)?, captured3: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured2 = captured2
        this.captured1 = function
        this.captured3 = captured3
    }

    /**
     * Fully untyped form whose third parameter fills captured1. Cases such as 4, 11 and 23 need
     * non-function values in that slot, which the two function-taking constructors cannot supply.
     */
    constructor(captured2: Any?, captured3: Any?, captured1: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured1 = captured1
    }

    /**
     * Each case casts the captured values to the types it expects, so a lambda built with
     * mismatched captures throws ClassCastException when invoked. Side-effect cases return
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Because the when is the return value, cases 0, 13 and 23 return whatever their last call
        // returns, case 4 returns the element it produced, and cases 14 to 22 return the forwarded
        // call's result.
        return when (caseIndex) {
            // A fresh ObjectRef is made on each call and shared by the observer and the A.j_2
            // call, so both see the same slot. The observer goes to the owner's lifecycle through
            // a before A.j_2 runs, and A.j_2's result is what this case returns.
            0 -> {
                val lifecycleOwner = captured2 as F_2
                val scope = captured3 as D2.f_2
                val callback = captured1 as (Any?) -> Any?
                val ref = Ref.ObjectRef<Any?>()
                val observer = D2.d_2(scope, ref, callback, 0)
                lifecycleOwner.lifecycle.a(observer)
                A.j_2(lifecycleOwner, observer, ref, 1)
            }
            1 -> {
                val node = captured2 as F.j_2
                val job = captured3 as Job
                val scrollScope = captured1 as i1_2
                // The sign flips when node.T is false, so delta follows the node's convention. The
                // consumed amount is multiplied by direction again, which brings it back to
                // value's sign before the two are compared.
                val value = p1 as Float
                var direction = 1.0f
                if (!node.T) {
                    direction = -1.0f
                }
                val delta = direction * value
                val logic = node.S
                // The amount passes through logic.h and logic.e, then through the target logic's c
                // at its own k with flag 1, then through logic.e and logic.g.
                val offset = logic.e(logic.h(delta))
                val targetLogic = scrollScope.a
                val consumed = logic.g(logic.e(targetLogic.c(targetLogic.k, offset, 1))) * direction
                // Only magnitudes are compared, so negative and positive scrolls are judged alike.
                // Value 10 with consumed 10 keeps the job, consumed 4 or -4 cancels it, and value
                // -10 with consumed -10 keeps it.
                if (Math.abs(consumed) < Math.abs(value)) {
                    val s = "Scroll animation cancelled because scroll was not consumed ($consumed < $value)"
                    val cancellationException = CancellationException(s)
                    // initCause(null) sets the cause once. A Throwable accepts initCause only one
                    // time, so no later call can attach another cause to this exception.
                    cancellationException.initCause(null)
                    job.cancel(cancellationException)
                }
                Unit
            }
            2 -> {
                val onValueChange = captured1 as (Any?) -> Any?
                val valueState = captured2 as b0_2
                val textState = captured3 as b0_2
                val newValue = p1 as x_2
                // valueState always takes the new value, but textState and the callback react only
                // to newValue.a.E. A value whose a.E equals the stored text updates valueState and
                // calls nothing.
                valueState.value = newValue
                // unchanged has to be computed before textState is overwritten two lines down.
                // Taken afterward it would always be true, and onValueChange would never fire.
                val unchanged = textState.value == newValue.a.E
                val text = newValue.a
                textState.value = text.E
                if (!unchanged) {
                    onValueChange.invoke(text.E)
                }
                Unit
            }
            3 -> {
                val state = captured2 as P.e0_2
                val value = captured3 as x_2
                val offsetMapping = captured1 as r_2
                val drawScope = p1 as B0.d_2
                // Nothing is drawn while state.d() is null; the case still returns Unit.
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val canvas = drawScope.f0().x()
                    // A and B hold packed TextRange longs. At most one highlight is painted,
                    // chosen in this order: a non-collapsed A range in state.z, else a
                    // non-collapsed B range in a faded text color, else value.b in state.z if it
                    // is not collapsed.
                    val selectionPreview = (state.A.value as TextRange).packedValue
                    val deletionPreview = (state.B.value as TextRange).packedValue
                    val textLayout = layoutResult.a
                    val layoutInput = textLayout.a
                    val paragraph = textLayout.b
                    val paint = state.y
                    val highlightColor = state.z
                    if (!TextRange.collapsed(selectionPreview)) {
                        paint.h(highlightColor)
                        // Both ends go through originalToTransformed before the layout path is
                        // built. When the mapping gives equal start and end the path is skipped,
                        // so a range that collapses after mapping paints nothing.
                        val start = offsetMapping.originalToTransformed(TextRange.min(selectionPreview))
                        val end = offsetMapping.originalToTransformed(TextRange.max(selectionPreview))
                        if (start != end) {
                            canvas.s(textLayout.h(start, end), paint)
                        }
                    } else if (!TextRange.collapsed(deletionPreview)) {
                        val styleColor = layoutInput.b.b()
                        var color: z0.r_2? = z0.r_2(styleColor)
                        // When the style's b() returns 16L the style color is dropped and z0.r_2.b
                        // serves as the base. The paint then uses that base with its z0.r_2.d
                        // value scaled by 0.2, so 0.5 becomes 0.1.
                        if (styleColor == 16L) {
                            color = null
                        }
                        val baseColor = if (color != null) color.a_3 else z0.r_2.b
                        paint.h(z0.r_2.b(baseColor, z0.r_2.d(baseColor) * 0.2f, 14))
                        val start = offsetMapping.originalToTransformed(TextRange.min(deletionPreview))
                        val end = offsetMapping.originalToTransformed(TextRange.max(deletionPreview))
                        if (start != end) {
                            canvas.s(textLayout.h(start, end), paint)
                        }
                    } else if (!TextRange.collapsed(value.b)) {
                        paint.h(highlightColor)
                        val selection = value.b
                        val start = offsetMapping.originalToTransformed(TextRange.min(selection))
                        val end = offsetMapping.originalToTransformed(TextRange.max(selection))
                        if (start != end) {
                            canvas.s(textLayout.h(start, end), paint)
                        }
                    }
                    val size = textLayout.c
                    // Clip to the layout bounds when the text overflows them
                    val clip = ((size shr 32).toInt() < paragraph.d || paragraph.c || (size and 0xffffffffL).toInt() < paragraph.e) &&
                        layoutInput.f != 3
                    // size holds two ints: the high half is compared with paragraph.d and the low
                    // half with paragraph.e. A size of (300 shl 32) or 200 against a paragraph.d
                    // of 320 clips. Values of 320 and 200 against 320 and 200 clip only if
                    // paragraph.c is true, and a layoutInput.f of 3 never clips.
                    if (clip) {
                        // The clip rectangle starts at 0 and takes the same two ints as Float bit
                        // patterns, widthBits in the high half and the height in the low half. The
                        // low-half mask stops the sign extension of toLong from spilling into the
                        // width bits.
                        val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val bounds = android.support.v4.media.session.a_2.F(
                            0L,
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                        )
                        // canvas.f() is paired with canvas.q() in the finally block under the same
                        // clip flag, so the two always run together, even when a draw call throws.
                        canvas.f()
                        p_2.l(canvas, bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val foreground = spanStyle.color
                    // A missing decoration, shadow or draw style falls back to a fixed default, so
                    // both draw calls always get non-null values.
                    val textDecoration = spanStyle.textDecoration ?: o1.l_2.b
                    val shadow = spanStyle.shadow ?: P_2.d
                    val drawStyle = spanStyle.drawStyle ?: B0.g_2.a
                    try {
                        val brush = foreground.b()
                        val unspecified = o1.n.a
                        // A foreground that yields a brush draws through d1.p_2.j with
                        // foreground.e(), or with 1.0 when foreground is the o1.n.a marker.
                        // Otherwise d1.p_2.i draws one color from foreground.a(), or z0.r_2.b for
                        // that marker.
                        if (brush != null) {
                            d1.p_2.j(
                                paragraph, canvas, brush,
                                if (foreground !== unspecified) foreground.e() else 1.0f,
                                shadow, textDecoration, drawStyle
                            )
                        } else {
                            val color = if (foreground !== unspecified) foreground.a() else z0.r_2.b
                            d1.p_2.i(paragraph, canvas, color, shadow, textDecoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.q()
                        }
                    }
                }
                Unit
            }
            4 -> {
                val previousMatched = captured2 as Ref.BooleanRef
                val range = captured3 as d1.e_2
                val style = captured1 as SpanStyle?
                val current = p1 as d1.e_2
                val result: d1.e_2
                // This case keeps state across calls through previousMatched. An element is
                // rewritten only when the element just before it equals range, and only if it is
                // a SpanStyle span with range's exact start and end. For example, the sequence [range,
                // X(b=range.b, c=range.c)] replaces X's item with style, or with the default SpanStyle
                // when style is null.
                if (previousMatched.element) {
                    val item = current.a
                    val end = current.c
                    val start = current.b
                    result = if (item is SpanStyle && start == range.b && end == range.c) {
                        d1.e_2(
                            start, end,
                            style ?: SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        )
                    } else {
                        current
                    }
                } else {
                    result = current
                }
                // The flag is set only after this element is handled, so it always describes the
                // element before the next one, and the first call relies on how the caller
                // initialized the ref. For the sequence [range, X, Y], X may be rewritten, and Y
                // is left alone unless X equals range.
                previousMatched.element = range == current
                result
            }
            5 -> {
                val processor = captured2 as EditProcessor
                val onValueChange = captured1 as (Any?) -> Any?
                val sessionRef = captured3 as Ref.ObjectRef<*>
                val commands = p1 as List<*>
                // sessionRef is read on each call rather than captured once, so a session stored
                // after this lambda is built is still reached. While it is null, only
                // onValueChange gets the processed value.
                val session = sessionRef.element as C_2?
                val newValue = processor.apply(commands)
                // The session receives null and the new value before onValueChange, and that order
                // holds for every command list.
                session?.a(null, newValue)
                onValueChange.invoke(newValue)
                Unit
            }
            6 -> {
                val command = captured2 as V_2
                val input = captured3 as u0_2
                val consumed = captured1 as Ref.BooleanRef
                val selection = p1 as TextPreparedSelection
                // Dispatches on command.ordinal. Ordinals 12 and 48 do nothing, and any ordinal
                // without a branch throws NoWhenBranchMatchedException.
                when (command.ordinal) {
                    0 -> {
                        // Branches 0 and 1 clear selection.e.a and act only on non-empty text. A
                        // collapsed range calls i() or m(); otherwise f() picks the end. With
                        // range 3 to 7 and f() true, branch 0 leaves the caret at 3 and branch 1
                        // at 7; with f() false the ends swap.
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (TextRange.collapsed(selection.f)) {
                                selection.i()
                            } else if (selection.f()) {
                                val start = TextRange.min(selection.f)
                                selection.q(start, start)
                            } else {
                                val end = TextRange.max(selection.f)
                                selection.q(end, end)
                            }
                        }
                    }
                    1 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (TextRange.collapsed(selection.f)) {
                                selection.m()
                            } else if (selection.f()) {
                                val end = TextRange.max(selection.f)
                                selection.q(end, end)
                            } else {
                                val start = TextRange.min(selection.f)
                                selection.q(start, start)
                            }
                        }
                    }
                    2 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (selection.g.E.length > 0) {
                                    // The inner clear and length test repeat the outer ones. A
                                    // null from d() or e() leaves the range as it was, while an
                                    // offset such as 7 collapses it to q(7, 7). Branch 2 uses d()
                                    // when f() is true and e() otherwise; branch 3 swaps the two.
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.E.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (selection.g.E.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.E.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                    }
                    4 -> {
                        // Branches 4 to 7 call j(), l(), o() and n() directly, with no cache clear
                        // or empty-text check at this level.
                        selection.j()
                    }
                    5 -> {
                        selection.l()
                    }
                    6 -> {
                        selection.o()
                    }
                    7 -> {
                        selection.n()
                    }
                    8 -> {
                        // Branches 8 and 9 pick between o() and n() by f(), in opposite orders,
                        // after the usual cache clear and empty-text check.
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                    }
                    9 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                    }
                    10 -> {
                        // Branches 10 and 11 step by -1 and +1 through g() with layout c, and
                        // branches 13 and 14 through h() with layout i. Nothing moves while that
                        // layout is null or the text is empty.
                        if (selection.g.E.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (selection.g.E.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    12, 48 -> {
                    }
                    13 -> {
                        if (selection.g.E.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        if (selection.g.E.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                    }
                    15 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            // Branches 15 and 16 collapse to the text start or end, for example
                            // q(12, 12) for a 12-character text.
                            selection.q(0, 0)
                        }
                    }
                    16 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.E.length > 0) {
                            val length = text.E.length
                            selection.q(length, length)
                        }
                    }
                    17 -> {
                        // Branches 17 to 19 act only on input.b and ignore the selection.
                        input.b.d(false)
                    }
                    18 -> {
                        input.b.p()
                    }
                    19 -> {
                        input.b.f()
                    }
                    20 -> {
                        // Branches 20 to 25 ask selection.a for an edit list, passing a J0_2
                        // numbered 18 to 23. A null list means there is nothing to send, so
                        // input.a is not called.
                        val list = selection.a(J0_2(18))
                        if (list != null) {
                            input.a(list)
                        }
                    }
                    21 -> {
                        val list = selection.a(J0_2(19))
                        if (list != null) {
                            input.a(list)
                        }
                    }
                    22 -> {
                        val list = selection.a(J0_2(20))
                        if (list != null) {
                            input.a(list)
                        }
                    }
                    23 -> {
                        val list = selection.a(J0_2(21))
                        if (list != null) {
                            input.a(list)
                        }
                    }
                    24 -> {
                        val list = selection.a(J0_2(22))
                        if (list != null) {
                            input.a(list)
                        }
                    }
                    25 -> {
                        val list = selection.a(J0_2(23))
                        if (list != null) {
                            input.a(list)
                        }
                    }
                    26 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.E.length > 0) {
                            // Branch 26 spans the whole text, for example q(0, 5) for a length of
                            // 5; empty text leaves the range unchanged.
                            selection.q(0, text.E.length)
                        }
                    }
                    27 -> {
                        // Every branch from 27 to 42 ends with selection.p(). Branches 27 and 28
                        // call i() and m() without the checks of branches 0 and 1. Branches 29 to
                        // 42 repeat branches 10, 11, 13, 14, 15, 16, 3, 2, 4, 5, 6, 7, 8 and 9, in
                        // that order.
                        selection.i()
                        selection.p()
                    }
                    28 -> {
                        selection.m()
                        selection.p()
                    }
                    29 -> {
                        if (selection.g.E.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    30 -> {
                        if (selection.g.E.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    31 -> {
                        if (selection.g.E.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, -1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    32 -> {
                        if (selection.g.E.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, 1)
                                selection.q(offset, offset)
                            }
                        }
                        selection.p()
                    }
                    33 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            selection.q(0, 0)
                        }
                        selection.p()
                    }
                    34 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.E.length > 0) {
                            val length = text.E.length
                            selection.q(length, length)
                        }
                        selection.p()
                    }
                    35 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (selection.g.E.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.E.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    36 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (selection.g.E.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.E.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        selection.q(position, position)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    37 -> {
                        selection.j()
                        selection.p()
                    }
                    38 -> {
                        selection.l()
                        selection.p()
                    }
                    39 -> {
                        selection.o()
                        selection.p()
                    }
                    40 -> {
                        selection.n()
                        selection.p()
                    }
                    41 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                        selection.p()
                    }
                    42 -> {
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                        selection.p()
                    }
                    43 -> {
                        // Unlike branches 0 and 1, this ignores which end is smaller and always
                        // uses the low 32 bits of f. For f equal to (4 shl 32) or 9, the caret
                        // goes to 9.
                        selection.e.a = null
                        if (selection.g.E.length > 0) {
                            // Collapse the selection to its packed end offset
                            val end = (selection.f and 0xffffffffL).toInt()
                            selection.q(end, end)
                        }
                    }
                    44 -> {
                        // With input.e false, a single newline edit is sent. Otherwise the IME
                        // action goes to the text state's r.b, and its Boolean is stored in
                        // consumed for whoever built this lambda.
                        if (!input.e) {
                            input.a(listOf(i1.a_2("\n", 1)))
                        } else {
                            val textState = input.a.x
                            val imeAction = input.l
                            consumed.element = textState.E.r.b(imeAction)
                        }
                    }
                    45 -> {
                        if (!input.e) {
                            // A tab edit is sent the same way when input.e is false; otherwise
                            // consumed becomes false and nothing is inserted.
                            input.a(listOf(i1.a_2("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }
                    46 -> {
                        // Undo: record the current value, then step back one entry
                        // The current value is recorded first, so any unrecorded edit becomes the
                        // top entry that undo steps away from.
                        input.h?.a(x_2.a(selection.h, selection.g, selection.f, 4))
                        // manager.a heads a linked undo list whose nodes keep the node below in E
                        // and a value in F. Undo needs at least two nodes, because the restored
                        // value comes from the node below the top. With entries v3, v2 and v1, v3
                        // on top, a moves to v2's node, v3 is pushed onto b, c drops by v3's text
                        // length, and input.k receives v2.
                        val manager = input.h
                        if (manager != null) {
                            val top = manager.a
                            val below = top?.E as Y.p_2?
                            val restored: x_2?
                            if (top != null && below != null) {
                                manager.a = below
                                // manager.c tracks the summed text length of the undo entries.
                                // Redo adds back exactly what this line removes, so an undo
                                // followed by a redo leaves c where it was.
                                manager.c -= (top.F as x_2).a.E.length
                                val undone = top.F as x_2
                                manager.b = Y.p_2(manager.b, undone, 20)
                                restored = below.F as x_2
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                input.k.invoke(restored)
                            }
                        }
                    }
                    47 -> {
                        // Redo: move the top redo entry back onto the undo stack
                        val manager = input.h
                        // Redo pops b and pushes the same value back onto a, so an undo followed
                        // by a redo gives both lists the same values again. With an empty redo
                        // list, input.k is not called.
                        if (manager != null) {
                            val redoTop = manager.b
                            val restored: x_2?
                            if (redoTop != null) {
                                manager.b = redoTop.E as Y.p_2?
                                val redone = redoTop.F as x_2
                                manager.a = Y.p_2(manager.a, redone, 20)
                                val count = manager.c
                                manager.c = redone.a.E.length + count
                                restored = redoTop.F as x_2
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                input.k.invoke(restored)
                            }
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            7 -> {
                val menu = captured2 as S.c_2
                val context = captured3 as Context?
                val session = captured1 as S.g_2
                val builder = p1 as E.g_2
                // Walks menu.a in order. S.d_2 items get an icon only when item.c is nonzero,
                // S.h_2 items appear only on API 28 and above with a non-null context, S.f_2 items
                // add E.c_2.b, and any other item type adds nothing.
                val items = menu.a
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index] as S.b_2
                    if (item is S.d_2) {
                        val label = LambdaDispatcher(item, 12)
                        val icon: ComposableLambdaImpl? = if (item.c == 0) {
                            null
                        } else {
                            ComposableLambdaImpl(-1930700965, true, k_2(item, 0))
                        }
                        E.g_2.b(builder, label, icon, TaskRunner(item, session, 11), 6)
                    } else if (item is S.h_2) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = item.c
                                val classification = item.b
                                // A negative item.c makes the classification itself the entry.
                                // Otherwise item.c indexes classification.actions and must be
                                // below its size. Action 0 always gets an icon; later actions get
                                // one only when shouldShowIcon() is true.
                                if (actionIndex < 0) {
                                    val label = LambdaDispatcher(classification, 13)
                                    val drawable = classification.icon
                                    val icon: ComposableLambdaImpl? = if (drawable != null) {
                                        ComposableLambdaImpl(-1123224187, true, k_2(drawable, 1))
                                    } else {
                                        null
                                    }
                                    E.g_2.b(builder, label, icon, TaskRunner(context, classification, 12), 6)
                                } else {
                                    val action = classification.actions[actionIndex]
                                    val primary = actionIndex == 0
                                    val label = LambdaDispatcher(action, 14)
                                    val icon: ComposableLambdaImpl? = if (!primary && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        ComposableLambdaImpl(-1261173016, true, k_2(action, 2))
                                    }
                                    E.g_2.b(builder, label, icon, A4.a_2(action, 17), 6)
                                }
                            }
                        }
                    } else if (item is S.f_2) {
                        builder.a.add(E.c_2.b)
                    }
                }
                Unit
            }
            8 -> {
                val observer = captured2 as N1_2
                val adjustment = captured3 as SelectionAdjustment
                val handled = captured1 as Ref.BooleanRef
                val change = p1 as PointerInputChange
                val position = change.position
                val manager = observer.G as TextFieldSelectionManager
                // A selection starts only when manager.k() is true, the text is not empty and
                // manager.d?.d() is non-null. Then observer.i gets the text and position, the
                // change is consumed, and handled is set so the caller can see it.
                val started = if (manager.k() && manager.n().a.E.length != 0 && manager.d?.d() != null) {
                    observer.i(manager.n(), position, false, adjustment)
                    true
                } else {
                    false
                }
                if (started) {
                    change.consume()
                    handled.element = true
                }
                Unit
            }
            9 -> {
                val manager = captured2 as TextFieldSelectionManager
                val scope = captured3 as CoroutineScope
                val context = captured1 as Context
                val builder = p1 as R.a_2
                val items = builder.a
                // Items sit between one shared separator at each end, in the order cut, copy,
                // paste, select all and autofill; a skipped item leaves no gap.
                val separator = S.f_2.b
                items.a(separator)
                // Cut needs a non-collapsed selection, manager.j() true and manager.h set. Copy
                // drops the j() check, and paste instead needs j(), the Boolean in manager.x and
                // manager.h.
                val canCut = !TextRange.collapsed(manager.n().b) && manager.j() && manager.h != null
                val cutAction = TaskRunner(scope, CutAction(manager, null))
                val cutResources = context.resources
                val onCut = MenuItemClick(cutAction, null, 0)
                if (canCut) {
                    val string = cutResources.getString(android.R.string.cut)
                    items.a(S.d_2(S.e_2.a, string, android.R.attr.actionModeCutDrawable, onCut))
                }
                val canCopy = !TextRange.collapsed(manager.n().b) && manager.h != null
                val copyAction = TaskRunner(scope, a0.o0_2(manager, null))
                val copyResources = context.resources
                val onCopy = MenuItemClick(copyAction, null, 0)
                if (canCopy) {
                    val string = copyResources.getString(android.R.string.copy)
                    items.a(S.d_2(S.e_2.b, string, android.R.attr.actionModeCopyDrawable, onCopy))
                }
                val canPaste = manager.j() && (manager.x.value as Boolean) && manager.h != null
                val pasteAction = TaskRunner(scope, PasteAction(manager, null))
                val pasteResources = context.resources
                val onPaste = MenuItemClick(pasteAction, null, 0)
                if (canPaste) {
                    val string = pasteResources.getString(android.R.string.paste)
                    items.a(S.d_2(S.e_2.c, string, android.R.attr.actionModePasteDrawable, onPaste))
                }
                // Select all is offered only while TextRange.length of the selection differs from the text
                // length.
                val canSelectAll = TextRange.length(manager.n().b) != manager.n().a.E.length
                // With a text length of 10, a 10-character selection hides the item and a
                // 3-character one shows it. Unlike the other items, this click carries a second
                // request, ManagerRequest case 0, alongside case 1.
                val afterSelectAll = ManagerRequest(manager, 0)
                val selectAll = ManagerRequest(manager, 1)
                val selectAllResources = context.resources
                val onSelectAll = MenuItemClick(selectAll, afterSelectAll, 0)
                if (canSelectAll) {
                    val string = selectAllResources.getString(android.R.string.selectAll)
                    items.a(S.d_2(S.e_2.d, string, android.R.attr.actionModeSelectAllDrawable, onSelectAll))
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    // Autofill needs API 26 or above, manager.j() true and a collapsed selection.
                    // Its key, label resource and icon come from o0_2.Autofill rather than from
                    // the android resources used above.
                    val autofill = o0_2.Autofill
                    val canAutofill = manager.j() && TextRange.collapsed(manager.n().b)
                    val autofillAction = ManagerRequest(manager, 2)
                    val autofillResources = context.resources
                    val onAutofill = MenuItemClick(autofillAction, null, 0)
                    if (canAutofill) {
                        val key = autofill.D
                        val string = autofillResources.getString(autofill.E)
                        val icon = autofill.F
                        items.a(S.d_2(key, string, icon, onAutofill))
                    }
                }
                items.a(separator)
                Unit
            }
            10 -> {
                val density = captured2 as r1.c_2
                val onHeightChanged = captured1 as (Any?) -> Any?
                val heightState = captured3 as b0_2
                // The low 32 bits of the packed value in p1 go through density.N. The state and
                // the callback change only when r1.f_2.b returns false for the new and stored
                // values, so a repeat of the same height triggers nothing.
                val height = density.N(((p1 as r1.l_2).a and 0xffffffffL).toInt())
                if (!r1.f_2.b(height, (heightState.value as r1.f_2).D)) {
                    heightState.value = r1.f_2(height)
                    onHeightChanged.invoke(height)
                }
                Unit
            }
            11 -> {
                val badge = captured2 as Q0.p0_2
                val density: r1.c_2 = captured3 as c0_2
                val anchor = captured1 as Q0.p0_2
                val placement = p1 as Q0.o0_2
                // S_2.b spacing applies when badge.D exceeds twice the converted S_2.a; otherwise
                // S_2.c is used. The anchor sits at the origin and the badge at x equal to
                // anchor.D plus the converted spacing, y equal to -badge.E / 2. An anchor.D of 40,
                // a spacing of 4 and a badge.E of 15 give (44, -7) by integer division.
                val spacing = if (badge.D > density.n0(S_2.a) * 2) S_2.b else S_2.c
                Q0.o0_2.n(placement, anchor, 0, 0)
                val anchorWidth = anchor.D
                Q0.o0_2.n(placement, badge, density.n0(spacing) + anchorWidth, -badge.E / 2)
                Unit
            }
            12 -> {
                val scope = captured2 as c0_2
                val state = captured3 as y0_2
                val placeable = captured1 as Q0.p0_2
                val placement = p1 as Q0.o0_2
                // The offset comes from state.R.d().d(state.R.h.value) when scope.a0() is true,
                // else from state.R.f(). It moves x only for Horizontal and y only for Vertical,
                // rounded half up, so 12.5 becomes 13 and -2.5 becomes -2.
                val offset = if (scope.a0()) {
                    state.R.d().d(state.R.h.value)
                } else {
                    state.R.f()
                }
                val orientation = state.T
                val offsetX = if (orientation == F.y0_2.Horizontal) offset else 0.0f
                val offsetY = if (orientation != F.y0_2.Vertical) 0.0f else offset
                Q0.o0_2.k(placement, placeable, offsetX.roundToInt(), offsetY.roundToInt())
                Unit
            }
            13 -> {
                val observers = captured2 as SnapshotStateList
                val observer = captured3 as a4.j_2
                val owner = captured1 as q_2
                // The observer joins the list before A.j_2 receives the owner, observer and list,
                // and A.j_2's result is returned.
                observers.add(observer)
                A.j_2(owner, observer, observers)
            }
            // Cases 14 to 22 only cast and forward, returning the callee's result. Each reads the
            // captures in its own order, so the constructor call that builds one must place its
            // values to match.
            14 -> ErrorContentKt.j(captured2 as Da.e_2, captured3 as String, captured1 as String, p1 as K.w_2)
            15 -> WalletPaymentMethodMenuKt.b(
                captured2 as () -> Any?,
                captured3 as () -> Any?,
                captured1 as () -> Any?,
                p1 as WalletPaymentMethodMenuItem
            )
            16 -> WalletScreenKt.y(captured1 as (Any?) -> Any?, captured2 as CoroutineScope, captured3 as (Any?) -> Any?, p1 as AddPaymentMethodOption)
            17 -> StripeApiRepository.Q(
                captured2 as StripeApiRepository,
                captured3 as ConfirmSetupIntentParams,
                captured1 as ApiRequest.Options,
                p1 as m_2
            )
            18 -> StripeApiRepository.i(
                captured2 as ConfirmPaymentIntentParams,
                captured3 as StripeApiRepository,
                captured1 as ApiRequest.Options,
                p1 as m_2
            )
            19 -> IntentConfirmationModule.b(
                captured2 as StripePaymentLauncherAssistedFactory,
                captured3 as Int?,
                captured1 as oa.a_2,
                p1 as j.d_2
            )
            20 -> AddressElementActivity.s(
                captured2 as CoroutineScope,
                captured3 as StripeBottomSheetState,
                captured1 as AddressElementActivity,
                p1 as AddressLauncherResult
            )
            21 -> USBankAccountEmittersKt.b(
                captured2 as USBankAccountFormViewModel,
                captured3 as j_2,
                captured1 as USBankAccountFormArguments,
                p1 as J_2
            )
            22 -> DefaultAddPaymentMethodInteractor.Companion.b(
                captured2 as BaseSheetViewModel,
                captured3 as PaymentMethodMetadata,
                captured1 as BankFormInteractor,
                p1 as String
            )
            23 -> {
                val holder = captured2 as p0.c_2
                val registry = captured1 as h_2
                val key = captured3
                val registries = holder.E
                // A key may be stored only once: require throws IllegalArgumentException naming
                // the key when registries.b(key) is true. The key is removed from holder.D before
                // the registry goes into registries, and A.j_2 then receives the holder, key and
                // registry.
                require(!registries.b(key)) { "Key $key was used multiple times " }
                holder.D.remove(key)
                registries.m(key, registry)
                A.j_2(holder, key, registry, 3)
            }
            else -> {
                // Every caseIndex outside 0 to 23 lands here. onUpdate gets the view's tag cast to
                // ViewBinding first, so a missing or different tag throws before any fragment
                // handling.
                val onUpdate = captured1 as (Any?) -> Any?
                val fragment = captured2 as androidx.fragment.app.J_2?
                val context = captured3 as Context?
                val view = p1 as View
                onUpdate.invoke(view.getTag(2131361914) as ViewBinding)
                val group = view as? ViewGroup
                if (group != null) {
                    // The fragment's child manager is preferred, then the supportFragmentManager
                    // of a context that is an O_2. Failing both, fragmentManager stays null and is
                    // passed on as null.
                    var fragmentManager: i0_2? = null
                    val childFragmentManager = fragment?.childFragmentManager
                    if (childFragmentManager != null) {
                        fragmentManager = childFragmentManager
                    } else {
                        val activity = context as? O_2
                        if (activity != null) {
                            fragmentManager = activity.supportFragmentManager
                        }
                    }
                    // Only ViewGroup views reach this call; other views only receive the binding
                    // update.
                    u1.l_2.i(group, com.stripe.android.ui.core.elements.HostedFragmentRemover(fragmentManager, 27))
                }
                Unit
            }
        }
    }
}
