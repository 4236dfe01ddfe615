/*
 * Acts as a one-argument function whose work is chosen by caseIndex: values 0 to 28 each select a
 * branch, and any other value reaches the final branch. Each branch casts the two captures and the
 * argument to the types it expects, so a capture of the wrong class fails at its cast. Branches 0
 * to 9 hold their own logic for popup closing, navigation options and entries, terms mapping,
 * sheet and click semantics, indicator drawing, layout snapshots, an effect and lifecycle
 * rebinding. From branch 10 on, the three values are handed to one static call and its result is
 * returned.
 */
package app.callbacks

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.customersheet.CustomerEphemeralKey
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent
import com.stripe.android.financialconnections.domain.ConfirmVerification
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt
import com.stripe.android.financialconnections.features.common.VerificationSectionKt
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.success.SuccessContentKt
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.OauthPrepane
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
import com.stripe.android.financialconnections.navigation.bottomsheet.BackstackSafeContentKt
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor
import com.stripe.android.financialconnections.ui.components.TopAppBarKt
import com.stripe.android.financialconnections.ui.theme.LayoutKt
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.link.LinkLaunchMode
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentsheet.PaymentSheet
import core.PaymentMethodHolder
import drawing.DrawingScope
import drawing.FillStyle
import drawing.StrokeStyle
import effects.EffectLambda
import graphics.ColorValue
import graphics.ImageSource
import input.InputController
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import lazylist.LazyScope
import material.IndicatorDimens
import material.InvokeLambda
import material.LayoutHolder
import material.SheetActionLambda
import material.SheetState
import material.SheetValue
import navhost.EmptyDisposeResult
import navhost.HostState
import navigation.HostController
import navigation.NavBackStackEntry
import navigation.NavController
import navigation.NavDestination
import navigation.NavDestinationChain
import navigation.NavGraph
import navigation.NavGraphHolder
import navigation.NavOptionsBuilder
import navigation.NavOptionsHolder
import navigation.PopUpToOptions
import paymentconfig.TermsLookup
import popup.PopupScope
import runtime.DisposableScope
import runtime.MutableValue
import runtime.StateValue
import runtime.ValueState
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.Semantics
import semantics.SemanticsReceiver
import sequences.SequenceSteps
import serialization.ResponseDeserializer
import steps.StepLambda
import textlayout.LayoutInput
import textlayout.LayoutOutput
import textlayout.LayoutSnapshot
import units.Dimension
import units.LayoutSize
import viewmodel.ViewModelInitializer

/**
 * One-argument callback whose behaviour is selected by [caseIndex]; the two captured
 * values are interpreted differently for each case.
 */
class MultiLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * The result is Unit for side-effect branches, the kept entry or a new object for cases 2, 8
     * and 9, and the forwarded call's return value from case 10 on.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // Case 0 always runs onClose before canClose is consulted, even when the popup ends up
        // staying open.
        0 -> {
            val onClose = capturedFirst as () -> Any?
            val canClose = capturedSecond as (() -> Any?)?
            val closeHandle = arg as PopupScope

            onClose.invoke()
            // A missing canClose, or one returning null, counts as true and closes the popup; only
            // an explicit false keeps it open, and a non-Boolean result fails the cast.
            val shouldClose = canClose?.invoke() as Boolean? ?: true
            if (shouldClose) closeHandle.close()
            Unit
        }
        // Case 1 sets navigation options for reaching node; the animation ids are cleared for
        // every target, whether or not it is a graph.
        1 -> {
            val node = capturedFirst as NavDestination
            val route = (capturedSecond as NavGraphHolder).controllerCore
            val builder = arg as NavOptionsBuilder

            builder.options.apply {
                enterAnim = 0
                exitAnim = 0
            }
            // Pop-up settings are considered only for graph targets; any other destination leaves
            // just the cleared animations on the builder.
            if (node is NavGraph) {
                // Compares node and each of its parents from hierarchy with the parent of the
                // current destination; with no current destination that parent is null.
                val inNode = NavDestinationChain.hierarchy(node).any { ancestor ->
                    ancestor == route.currentDestination()?.parent
                }
                // Pop up to the graph's start destination only when the target is not an ancestor of the current one.
                if (!inNode) {
                    // The pop-up target is the last element of the sequence that
                    // SequenceSteps.generate produces from the root graph with StepLambda case 7.
                    builder.popUpToId = (SequenceSteps.generate(StepLambda(7), route.graph()).last() as NavDestination).id
                    builder.inclusive = false

                    // inclusive and saveState end up copied from a fresh PopUpToOptions whose
                    // saveState is set to true, so inclusive takes that object's own value.
                    val wrapper = PopUpToOptions()
                    wrapper.saveState = true
                    builder.inclusive = wrapper.inclusive
                    builder.saveState = wrapper.saveState
                }
            }
            Unit
        }
        // Case 2 re-navigates to a back-stack entry's destination with the entry's arguments and
        // returns the entry to keep: the same entry when navigate lands on that destination, a new
        // entry otherwise, and null when the entry has no destination or navigate returns null.
        2 -> {
            val nav = capturedFirst as NavController
            val options = capturedSecond as NavOptionsHolder
            val entry = arg as NavBackStackEntry

            val extras = entry.core
            val dest = entry.destination
            // A different resulting destination gets a fresh entry from nav.state, whose arguments
            // are the old ones with that destination's defaults added by addInDefaultArgs.
            if (dest == null) null
            else nav.navigate(dest, extras.arguments(), options, null)?.let { n ->
                if (n == dest) entry else nav.state.createEntry(n, n.addInDefaultArgs(extras.arguments()))
            }
        }
        // Case 3 records how terms are shown for one payment method type code, reading the setting
        // for that code from the TermsLookup.
        3 -> {
            val done = capturedFirst as TermsLookup
            // The LinkedHashMap cast does not check key and value types at runtime; only the map
            // class is verified.
            val assign = capturedSecond as LinkedHashMap<PaymentMethod.Type, PaymentSheet.TermsDisplay>
            val typeCode = arg as String
            val methodType = PaymentMethod.Type.fromCode(typeCode)
            // Only the literals "automatic" and "never" map to a display; any other setting gives
            // null.
            val display = when (done.termsFor(typeCode)) {
                "automatic" -> PaymentSheet.TermsDisplay.AUTOMATIC
                "never" -> PaymentSheet.TermsDisplay.NEVER
                else -> null
            }
            // Nothing is stored unless both the type code and the setting are recognised, and a
            // repeated type overwrites its earlier entry. For example, a recognised code whose
            // setting is "never" stores NEVER under that type.
            if (methodType != null && display != null) {
                assign.put(methodType, display)
            }
            Unit
        }
        // Case 4 installs accessibility actions for a sheet; while the sheet is not visible, no
        // action is added.
        4 -> {
            val state = capturedFirst as SheetState
            val handle = state.draggableState
            val scope = capturedSecond as CoroutineScope
            val parent = arg as SemanticsReceiver
            if (state.isVisible()) {
                // Dismiss is offered whenever the sheet is visible, through SheetActionLambda case
                // 0.
                Semantics.dismissAction(SheetActionLambda(state, scope, 0), parent)
                // A half-expanded sheet offers expand (case 1). In any other state, collapse (case
                // 2) is offered only if the anchors include a HalfExpanded position, so a sheet
                // without that anchor gets dismiss alone.
                if (handle.currentValue.value == SheetValue.HalfExpanded) {
                    val expandCb = SheetActionLambda(state, scope, 1)
                    parent.set(ActionKeys.expand, LabeledAction(null, expandCb))
                } else if (handle.anchors().positions.containsKey(SheetValue.HalfExpanded)) {
                    val expandCb = SheetActionLambda(state, scope, 2)
                    parent.set(ActionKeys.collapse, LabeledAction(null, expandCb))
                }
            }
            Unit
        }
        // Case 5 gives the node anchorId as its description and a click action that runs deselect
        // through InvokeLambda case 0; the secondary constructor builds this case.
        5 -> {
            val deselect = capturedFirst as () -> Any?
            val anchorId = capturedSecond as String
            val owner = arg as SemanticsReceiver
            Semantics.setDescription(owner, anchorId)
            Semantics.clickAction(InvokeLambda(deselect, 0), owner)
            Unit
        }
        // Case 6 draws an indicator ring in the lead colour and, when trail is a positive size, a
        // filled dot in the same colour.
        6 -> {
            val lead = capturedFirst as ValueState
            val trail = capturedSecond as ValueState
            val draw = arg as DrawingScope
            val startPx = draw.toPx(IndicatorDimens.strokeWidth)
            val cfg = lead.value as ColorValue
            val endPx = draw.toPx(IndicatorDimens.radius)
            // Both radii are reduced by half the stroke width so the stroke stays inside the
            // nominal radius. With a 2 px stroke and a 10 px radius, the ring is drawn at 9 px and
            // covers 8 to 10 px.
            val mid = startPx / 2
            val style = StrokeStyle(startPx)
            draw.drawCircle(cfg, endPx - mid, style = style)
            val strokeAround = (trail.value as Dimension) > Dimension(0f)
            // A zero or negative trail size skips the dot; a positive one is drawn filled at that
            // size minus half the stroke width.
            if (strokeAround) {
                draw.drawCircle(lead.value as ColorValue, draw.toPx(trail.value as Dimension) - mid, style = FillStyle)
            }
            Unit
        }
        // Case 7 stores the layout input and its output together as one snapshot, replacing
        // whatever layoutState held.
        7 -> {
            val live = capturedFirst as LayoutHolder
            val readB2 = capturedSecond as LayoutInput
            val assembled = arg as LayoutOutput
            live.layoutState.value = LayoutSnapshot(readB2, assembled)
            Unit
        }
        // Case 8 ignores its scope argument and returns EffectLambda case 11 built from the two
        // captures.
        8 -> {
            val sine = capturedFirst as ValueState
            val sawtooth = capturedSecond as HostState
            val pitch = arg as DisposableScope
            EffectLambda(sine, sawtooth, 11)
        }
        // Case 9 moves the controller's lifecycle observer to the captured owner and returns an
        // EmptyDisposeResult; the scope argument is unused.
        9 -> {
            val combiner = capturedFirst as HostController
            val compose = capturedSecond as LifecycleOwner
            val pitch = arg as DisposableScope
            val evaluator = combiner.controllerCore
            val observer = evaluator.lifecycleObserver
            // When the owner is unchanged nothing happens, so repeated calls never register the
            // observer twice. Otherwise the observer is removed from the old owner, if there is
            // one, before being added to the new owner.
            if (compose != evaluator.lifecycleOwner) {
                evaluator.lifecycleOwner?.lifecycle?.removeObserver(observer)
                evaluator.lifecycleOwner = compose
                compose.lifecycle.addObserver(observer)
            }
            EmptyDisposeResult()
        }
        // Case 10 and every later branch only cast the values and pass them, captures first and
        // argument last, to one call whose result is returned unchanged.
        10 -> {
            val activity = capturedFirst as TapToAddActivity
            val root = capturedSecond as View
            val pitch = arg as DisposableScope
            TapToAddActivity.o(activity, root, pitch)
        }
        11 -> {
            val appCtx = capturedFirst as Context
            val checkout = capturedSecond as CoroutineContext
            val session = arg as CustomerEphemeralKey
            StripeCustomerAdapterModule.a(appCtx, checkout, session)
        }
        12 -> {
            val session2 = capturedFirst as FinancialConnectionsSessionManifest
            val synchronize = capturedSecond as SynchronizeSessionResponse
            val sought = arg as FinancialConnectionsSheetState
            FinancialConnectionsSheetViewModel.l(session2, synchronize, sought)
        }
        13 -> {
            val session3 = capturedFirst as FinancialConnectionsSheetActivityResult
            // This is the only nullable cast among the forwarding branches, so a null second
            // capture reaches the call instead of failing here.
            val action = capturedSecond as Int?
            val sought = arg as FinancialConnectionsSheetState
            FinancialConnectionsSheetViewModel.f(session3, action, sought)
        }
        14 -> {
            val session4 = capturedFirst as OauthPrepane
            // Star-projected function casts check only that the capture is a one-argument
            // function; its parameter and result types are not verified.
            val next = capturedSecond as Function1<*, *>
            val pitch = arg as LazyScope
            SharedPartnerAuthKt.f(session4, next, pitch)
        }
        15 -> {
            val match = capturedFirst as InputController
            val previous = capturedSecond as ConfirmVerification.OTPError
            val session5 = arg as String
            VerificationSectionKt.c(match, previous, session5)
        }
        16 -> {
            val session6 = capturedFirst as ValueState
            val current = capturedSecond as ImageSource
            val draw = arg as DrawingScope
            ConsentLogoHeaderKt.e(session6, current, draw)
        }
        17 -> {
            val session7 = capturedFirst as FinancialConnectionsSheetNativeComponent
            val next = capturedSecond as PartnerAuthViewModel.Args
            val session8 = arg as ViewModelInitializer
            PartnerAuthViewModel.Companion.a(session7, next, session8)
        }
        18 -> {
            val session9 = capturedFirst as CoroutineScope
            val pitch = capturedSecond as MutableValue
            val completed = arg as LayoutSize
            SuccessContentKt.j(session9, pitch, completed)
        }
        19 -> {
            val session10 = capturedFirst as String
            val viewModel = capturedSecond as FinancialConnectionsLiteViewModel
            val state = arg as FinancialConnectionsLiteViewModel.State
            FinancialConnectionsLiteViewModel.a(session10, viewModel, state)
        }
        20 -> {
            val session11 = capturedFirst as FinancialConnectionsLiteRequestExecutor
            val other = capturedSecond as ResponseDeserializer
            val application = arg as String
            FinancialConnectionsLiteRequestExecutor.a(session11, other, application)
        }
        21 -> {
            val session12 = capturedFirst as LifecycleOwner
            val wiring = capturedSecond as StateValue
            val originator = arg as DisposableScope
            BackstackSafeContentKt.c(session12, wiring, originator)
        }
        22 -> {
            val session13 = capturedFirst as FinancialConnectionsRequestExecutor
            val other = capturedSecond as ResponseDeserializer
            val application = arg as String
            FinancialConnectionsRequestExecutor.b(session13, other, application)
        }
        23 -> {
            val state2 = capturedFirst as HostController
            val pitch = capturedSecond as StateValue
            val anchorId = arg as DisposableScope
            TopAppBarKt.i(state2, pitch, anchorId)
        }
        24 -> {
            // As in case 14, only the function arity is checked here: one argument for the first
            // capture and two for the second.
            val input = capturedFirst as Function1<*, *>
            val placeholder = capturedSecond as Function2<*, *, *>
            val pe = arg as LazyScope
            LayoutKt.c(input, placeholder, pe)
        }
        25 -> {
            val appName = capturedFirst as Fragment
            val pitch = capturedSecond as GooglePayLauncher.Config
            val retry = arg as GooglePayEnvironment
            GooglePayLauncher.c(appName, pitch, retry)
        }
        26 -> {
            val theme = capturedFirst as GooglePayLauncher.Config
            val isDark = capturedSecond as Context
            val pitch = arg as GooglePayEnvironment
            GooglePayLauncherKt.b(theme, isDark, pitch)
        }
        27 -> {
            val controller = capturedFirst as LinkComponent
            val skipList = capturedSecond as PaymentMethodMetadata
            val lastState = arg as LinkControllerInteractor.State
            LinkControllerInteractor.o(controller, skipList, lastState)
        }
        28 -> {
            val applicationCtx = capturedFirst as String
            val launchMode = capturedSecond as LinkLaunchMode
            val subtype = arg as LinkControllerInteractor.State
            LinkControllerInteractor.l(applicationCtx, launchMode, subtype)
        }
        else -> {
            // Every caseIndex outside 0 to 28, negatives included, reaches this branch and
            // forwards here if the casts succeed.
            val api = capturedFirst as StripeApiRepository
            val cardData = capturedSecond as PaymentMethodCreateParams
            val holder = arg as PaymentMethodHolder
            StripeApiRepository.J(api, cardData, holder)
        }
    }

    /**
     * Builds case 5 with the callback stored as capturedFirst and the string as capturedSecond,
     * the order in which case 5 casts them.
     */
    constructor(first: String, second: () -> Any?) : this(second, first, 5)
}
