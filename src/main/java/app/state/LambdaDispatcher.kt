/*
 * Packs many unrelated two-argument callbacks into one function object: each LambdaDispatcher
 * carries a case number and one captured value, and each invoke call runs only the branch for that
 * number. The branches cover layout alignment and pivot math, pointer handling, text delimiter
 * searches, a check of coroutine context elements during flow emission, building an address result
 * for a React Native event, and forwarding to Stripe payment and financial-connections code.
 * Instances share no state. The only state they touch is whatever the captured object or the
 * arguments expose, such as the LongRef in case 15 or the view fields in case 22.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.state

import B.M_2
import F.N1_2
import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import b0.p1_2
import b0.q1_2
import com.facebook.react.bridge.Arguments
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor
import com.stripe.android.financialconnections.domain.RealCurrentLinkBrand
import com.stripe.android.financialconnections.exception.AccountLoadError
import com.stripe.android.financialconnections.exception.AccountNumberRetrievalError
import com.stripe.android.financialconnections.exception.InstitutionPlannedDowntimeError
import com.stripe.android.financialconnections.features.common.ErrorContentKt
import com.stripe.android.link.ui.inline.UserInput
import com.stripe.android.model.LinkBrand
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine

// Holds the bodies of several two-argument lambdas; caseIndex picks the body
// that runs and captured is the value that body closed over.
class LambdaDispatcher(
    @Suppress("UNUSED_PARAMETER") ignored: Int,
    val caseIndex: Int,
    val captured: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Takes the captured value first and the case number second, the reverse of the primary
     * constructor, and fills the unused leading parameter with 0.
     */
    constructor(captured: Any?, caseIndex: Int) : this(0, caseIndex, captured)

    /**
     * Every branch casts captured, and whichever of p1 and p2 it uses, to fixed types. A caseIndex
     * paired with the wrong captured value or wrong arguments therefore fails with
     * ClassCastException instead of returning. Any caseIndex outside 0 to 28 lands in the final
     * else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Cases 0, 2, 5, 8, 10, 17, 18, 19 and 23 share one shape. They cast p1 to e0.m_2 and pass
        // it along with e0.s_2.F(1), or F(7) in case 5. They ignore p2 and return Unit.
        0 -> {
            (captured as M_2).a(p1 as e0.m_2, e0.s_2.F(1))
            Unit
        }

        1 -> {
            val node = captured as F.c1_2
            // The two Float arguments go into the block handed to launch, and the result is true
            // on every normal return, whatever p1, p2 or the launched work are.
            UnitValue.Launcher.launch(node.C0(), null, F.a1_2(node, p1 as Float, p2 as Float, null), 3)
            true
        }

        2 -> {
            I.p_2.a(captured as s0.q_2, p1 as e0.m_2, e0.s_2.F(1))
            Unit
        }

        3 -> {
            val alignment = captured as s0.h_2
            val size = p1 as r1.l_2
            // The call result is kept in the low 32 bits and the upper half is left zero, because
            // 0 shifted left by 32 is still 0. Only the low 32 bits of size.a are passed in. For
            // example, a call returning 5 gives a packed value of 5.
            val packed = alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL or (0L shl 32)
            r1.j_2(packed)
        }

        4 -> {
            val alignment = captured as s0.e_2
            // Unlike case 3, the whole size.a and the r1.m_2 argument go to the call, and its Long
            // result is wrapped unchanged.
            r1.j_2(alignment.a(0L, (p1 as r1.l_2).a, p2 as r1.m_2))
        }

        5 -> {
            L.o.c(captured as ComposableLambdaImpl, p1 as e0.m_2, e0.s_2.F(7))
            Unit
        }

        6 -> {
            @Suppress("UNCHECKED_CAST")
            val delimiters = captured as List<String>
            val text = p1 as CharSequence
            val currentIndex = p2 as Int
            var match: Pair<Int, String>? = null
            // A single delimiter is found with indexOf. With several, each position is tried in
            // turn, and at a given position the first delimiter in list order wins, not the
            // longest.
            if (delimiters.size == 1) {
                val delimiter = delimiters.single()
                val index = text.indexOf(delimiter, currentIndex, false)
                if (index >= 0) {
                    match = index to delimiter
                }
            } else {
                // Looks at every position up to and including the end for the first delimiter found there.
                for (index in currentIndex.coerceAtLeast(0)..text.length) {
                    // Both branches run the same case-sensitive regionMatches test, so an empty
                    // delimiter matches at the first position tried. Example: delimiters ["ab",
                    // "a"], text "xab" and start 0 find nothing at 0, then "ab" at 1.
                    val delimiter = if (text is String) {
                        delimiters.firstOrNull { it.regionMatches(0, text, index, it.length, false) }
                    } else {
                        delimiters.firstOrNull { it.regionMatches(0, text, index, it.length, false) }
                    }
                    if (delimiter != null) {
                        match = index to delimiter
                        break
                    }
                }
            }
            // The result pairs the match index with the delimiter length, so the example above
            // yields (1, 2); no match yields null.
            match?.let { it.first to it.second.length }
        }

        7 -> {
            val chars = captured as CharArray
            // Any one of the captured characters counts, case-sensitively, so the reported match
            // length is always 1.
            val index = (p1 as CharSequence).indexOfAny(chars, p2 as Int, false)
            if (index >= 0) index to 1 else null
        }

        8 -> {
            P.Z_2.i(captured as a0.g0_2, p1 as e0.m_2, e0.s_2.F(1))
            Unit
        }

        9 -> {
            (captured as P.q0_2).e((p2 as Offset).packedValue)
            Unit
        }

        10 -> {
            (captured as P.I0_2).a(p1 as e0.m_2, e0.s_2.F(1))
            Unit
        }

        11 -> {
            // Works as a fold step over a coroutine context: p1 is the running count, and p2 is
            // the next element, which is compared with the element under the same key in
            // collector.E. A matching non-Job element adds 1. A mismatch sets the count to
            // Int.MIN_VALUE, so the increments from later elements still leave it negative.
            val collector = captured as Ta.x_2
            var count = p1 as Int
            val element = p2 as kotlin.coroutines.CoroutineContext.Element
            val key = element.key
            val collectElement = collector.E[key]
            // For the Job key, the emitting job must resolve to the collecting job. A job whose
            // ancestors up to the collecting job are all ScopeCoroutines passes. A job from
            // another coroutine tree stops the walk at a different non-scope job and throws.
            if (key == Job) {
                val collectJob = collectElement as Job?
                var emissionParent: Job? = null
                var job = element as Job?
                // Walks up past scope coroutines to the job that really emits.
                while (job != null) {
                    // Stops at the collecting job itself or at the first job that is not a ScopeCoroutine;
                    // otherwise it climbs through the parent handle.
                    if (job == collectJob || job !is ScopeCoroutine<*>) {
                        emissionParent = job
                        break
                    }
                    job = job.parent
                }
                // When collectJob is null, this check passes only if the walk ran off the top of
                // the chain, meaning every job in it was a ScopeCoroutine.
                if (emissionParent != collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // The Job adds to the count only when the collector has a Job of its own.
                if (collectJob != null) {
                    count++
                }
            } else if (element != collectElement) {
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }

        12 -> {
            val holder = captured as S.b_2
            val composer = p1 as e0.r_2
            // The string is read between the X call and p(false) and returned after p(false), so
            // both calls happen on every pass; cases 13 and 14 do the same with their own keys.
            composer.X(666084174)
            val text = (holder as S.d_2).b
            composer.p(false)
            text
        }

        13 -> {
            val classification = captured as TextClassification
            val composer = p1 as e0.r_2
            composer.X(950061013)
            val label = classification.label.toString()
            composer.p(false)
            label
        }

        14 -> {
            val action = captured as RemoteAction
            val composer = p1 as e0.r_2
            composer.X(-1376593684)
            val title = action.title.toString()
            composer.p(false)
            title
        }

        15 -> {
            val holder = captured as kotlin.jvm.internal.Ref.LongRef
            (p1 as PointerInputChange).consume()
            holder.element = (p2 as Offset).packedValue
            Unit
        }

        16 -> {
            val element = captured as EmbeddedPaymentElement
            val composer = p1 as e0.r_2
            val changed = p2 as Int
            // O receives bit 0 of changed and whether the two low bits differ from 2. For example,
            // changed = 2 passes 0 and false, and changed = 3 passes 1 and true. Content runs only
            // when O returns true; otherwise R is called.
            if (composer.O(changed and 1, (changed and 3) != 2)) {
                element.Content(composer, EmbeddedPaymentElement.`$stable`)
            } else {
                composer.R()
            }
            Unit
        }

        17 -> {
            (captured as a9.M_2).a(p1 as e0.m_2, e0.s_2.F(1))
            Unit
        }

        18 -> {
            (captured as a9.b1_2).b(p1 as e0.m_2, e0.s_2.F(1))
            Unit
        }

        19 -> {
            (captured as a9.c1_2).b(p1 as e0.m_2, e0.s_2.F(1))
            Unit
        }

        20 -> {
            val originState = captured as e0.b0_2
            val anchorBounds = p1 as r1.k_2
            val contentBounds = p2 as r1.k_2
            b0.X0_2.a
            // Each axis gets a pivot from how the two bounds overlap. Content starting at or past
            // anchor.c gives 0, and content ending at or before anchor.a gives 1. Otherwise the
            // overlap midpoint, measured from content.a, is divided by c(). With anchor a=100,
            // c=200 and content a=150, c=300, the midpoint is (150+200)/2 = 175, so 25 is divided
            // by c().
            val pivotX: Float = if (contentBounds.a < anchorBounds.c) {
                if (contentBounds.c <= anchorBounds.a) {
                    1.0f
                } else if (contentBounds.c() != 0) {
                    // The halving is integer division, so an odd sum such as 351 gives 175.
                    val start = max(anchorBounds.a, contentBounds.a)
                    ((min(anchorBounds.c, contentBounds.c) + start) / 2 - contentBounds.a).toFloat() / contentBounds.c()
                } else {
                    0.0f
                }
            } else {
                0.0f
            }
            // The second axis mirrors the first with b, d and a(). It starts at 1, which stays
            // when content ends at or before anchor.b, and becomes 0 when content starts at or
            // past anchor.d. Otherwise it takes the overlap midpoint, or 0 when a() is zero.
            var pivotY = 1.0f
            if (contentBounds.b < anchorBounds.d) {
                if (contentBounds.d > anchorBounds.b) {
                    pivotY = if (contentBounds.a() != 0) {
                        val top = max(anchorBounds.b, contentBounds.b)
                        ((min(anchorBounds.d, contentBounds.d) + top) / 2 - contentBounds.b).toFloat() / contentBounds.a()
                    } else {
                        0.0f
                    }
                }
            } else {
                pivotY = 0.0f
            }
            // Both pivots are packed by z0.z_2.g, and the wrapped value replaces the captured
            // state's value, so every call stores a new origin.
            originState.setValue(z0.V_2(z0.z_2.g(pivotX, pivotY)))
            Unit
        }

        21 -> {
            val sheetState = captured as p1_2
            val size = p1 as r1.l_2
            val height = r1.a_2.g((p2 as r1.a_2).a)
            // N1_2 fills a fresh b0.w0_2 for this height and size. Its map, config.a, both becomes
            // the returned b0.T0_2 and decides the target.
            val anchorsBuilder = N1_2(height, sheetState, size, 3)
            val config = b0.w0_2()
            anchorsBuilder.invoke(config)
            val anchors = config.a
            val draggableAnchors = b0.T0_2(anchors)
            val anchoredState = sheetState.b
            val hasAnchors = anchoredState.d().a.size > 0
            var target = anchoredState.g.value as q1_2
            // The value of g is kept only when the previous anchor set d().a is empty and the new
            // map contains it. Otherwise the ordinal of h's value decides: 0 gives Hidden, while 1
            // or 2 give HalfExpanded, else Expanded, else Hidden, depending on the keys present.
            // For example, with no HalfExpanded anchor, ordinal 2 gives Expanded.
            if (hasAnchors || !anchors.containsKey(target)) {
                target = when ((anchoredState.h.value as q1_2).ordinal) {
                    0 -> q1_2.Hidden
                    1, 2 -> if (anchors.containsKey(q1_2.HalfExpanded)) {
                        q1_2.HalfExpanded
                    } else if (anchors.containsKey(q1_2.Expanded)) {
                        q1_2.Expanded
                    } else {
                        q1_2.Hidden
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Pair(draggableAnchors, target)
        }

        22 -> {
            val view = captured as b9.e_2
            val context = p1 as e5.j_2
            val details = p2 as AddressDetails?
            val pending = view.N
            // Any value left in N is passed on, wrapped with 1, and N is cleared either way, so it
            // is handed over at most once.
            if (pending != null) {
                e5.h_2.a
                android.support.v4.media.session.a_2.e0(e9.p_2(pending, 1))
            }
            view.N = null
            // A null result calls view.a(context) instead. Otherwise the details become a nested
            // map: each address field is read through a safe call, so a null address gives null
            // for all of them, and a missing isCheckboxSelected is sent as false.
            if (details != null) {
                val event = Arguments.createMap()
                val result = Arguments.createMap()
                result.put("name", details.name)
                val address = Arguments.createMap()
                address.put("city", details.address?.city)
                address.put("country", details.address?.country)
                address.put("line1", details.address?.line1)
                address.put("line2", details.address?.line2)
                address.put("postalCode", details.address?.postalCode)
                address.put("state", details.address?.state)
                result.put("address", address)
                result.put("phone", details.phoneNumber)
                result.put("isCheckboxSelected", details.isCheckboxSelected ?: false)
                event.put("result", result)
                val reactContext = view.D
                view.id
                val dispatcher = reactContext.b
                // The event is sent only when this lookup yields a non-null S0.l_2; otherwise the
                // built map is dropped.
                val handle = S0.c0_2(dispatcher).F as S0.l_2?
                if (handle != null) {
                    view.id
                    val emitter = (handle.E as S0.c0_2).E as U2.z_2
                    // The event name follows the ordinal of b9.c_2.OnSubmit: ordinal 0 maps to
                    // topSubmitAction and 1 to topErrorAction.
                    val eventName = when (b9.c_2.OnSubmit.ordinal) {
                        0 -> "topSubmitAction"
                        1 -> "topErrorAction"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    (emitter.E as S9.p_2).a(eventName, event, null)
                }
            } else {
                view.a(context)
            }
            // E is reset to false on both paths, after the result has been handled.
            view.E = false
            Unit
        }

        23 -> {
            m5.a_2.a(captured as c4.q_2, p1 as e0.m_2, e0.s_2.F(1))
            Unit
        }

        // Cases 24 to 28 and the else branch pass captured, p1 and p2 unchanged to a static helper
        // and return its result.
        24 -> IntentConfirmationChallengeActivity.n(
            captured as IntentConfirmationChallengeActivity,
            p1 as e0.m_2,
            p2 as Int,
        )

        25 -> DefaultTapToAddCardAddedInteractor.Factory.a(
            captured as DefaultTapToAddCardAddedInteractor.Factory,
            p1 as PaymentMethod,
            p2 as UserInput?,
        )

        26 -> RealCurrentLinkBrand.a(
            captured as RealCurrentLinkBrand,
            p1 as LinkBrand,
            p2 as LinkBrand,
        )

        27 -> ErrorContentKt.l(
            captured as AccountNumberRetrievalError,
            p1 as e0.m_2,
            p2 as Int,
        )

        28 -> ErrorContentKt.d(
            captured as AccountLoadError,
            p1 as e0.m_2,
            p2 as Int,
        )

        else -> ErrorContentKt.g(
            captured as InstitutionPlannedDowntimeError,
            p1 as e0.m_2,
            p2 as Int,
        )
    }
}
