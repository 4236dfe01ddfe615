/*
 * Packs many small two-argument actions into one no-argument function object. The kind value picks
 * the action, and first and second are cast to whatever that action needs. Most kinds perform a
 * side effect and return Unit: channel offers, outline updates, link opening, PendingIntent
 * sending, coroutine launches and back stack trimming. Others compute and return a value, such as
 * transformed text, a packed handle position or the result of a library call. The secondary
 * constructors fix kind for three of the actions.
 */
package app.state

import UnitValue.Launcher
import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import collections.EmptyItems
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddDelayInteractor
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.customersheet.CustomerAdapter
import com.stripe.android.customersheet.CustomerEphemeralKey
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentScreenKt
import com.stripe.android.financialconnections.navigation.bottomsheet.BottomSheetNavigator
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel
import com.stripe.android.link.ui.inline.LinkInlineSignupKt
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.core.authentication.DefaultPaymentNextActionHandlerRegistry
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.analytics.EventReporter
import compat.ActivityOptionsHelper
import continuations.SuspendBlock
import dispatch.ItemHandler
import editing.HandleKind
import editing.TextBuilderScope
import editing.TransformedTextHolder
import foundation.LocalReaderNode
import foundation.OutlineNode
import geometry.PackedOffset
import graphics.ShapeBrush
import graphics.ShapeSpec
import handlers.UriOpener
import input.FieldValue
import inputs.InputHandle
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import layoutkit.StyledLayout
import matching.TextMatcher
import misc.Helpers
import navhost.HostNavigator
import navigation.BackStackEntryItem
import navigation.BackStackState
import navigation.NavTarget
import navigation.NavigatorBackStack
import node.DrawNodeScope
import node.NodeLocals
import platform.Coordinates
import platform.LocalKeys
import richtext.AnnotatedRange
import richtext.AnnotatedText
import richtext.CharSpan
import richtext.ClickableLink
import richtext.LinkTarget
import richtext.UrlLink
import runtime.MutableValue
import runtime.ObservedState
import scroll.PositionCalculator
import selection.SelectionEvent
import selection.SelectionSource
import selection.SelectionSourceImpl
import textfield.FieldSelectionController
import textfield.LaunchedBlock
import units.PackedSize
import units.PixelOffset
import work.TaskHolder
import work.TaskItem
import channels.EventChannel

/**
 * kind fixes the types that first and second must have, and a value of another type fails at its
 * cast inside invoke.
 */
class TaskRunner(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : () -> Any? {
  override operator fun invoke(): Any? {
    when (kind) {
      // Kind 0 offers second to the channel and returns Unit whatever the offer reports.
      0 -> { (first as EventChannel).offer(second); return Unit }
      // Kind 1 recomputes the node's outline from its shape, the draw context size and the layout
      // direction, with the scope itself as the last argument.
      1 -> { val node = first as OutlineNode; val scope = second as DrawNodeScope
        node.outline = node.shape.createOutline(scope.drawContext.size(), scope.getLayoutDirection(), scope); return Unit }

      // Kind 2 stores into the ObjectRef whatever NodeLocals reads for LocalKeys.CURRENT from the
      // node in second.
      2 -> { (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = NodeLocals.currentValueOf(second as LocalReaderNode?, LocalKeys.CURRENT); return Unit }
      // Kind 3 hands the item, which may be null, to the holder's handler cast to ItemHandler.
      3 -> { val holder = first as TaskHolder; val item = second as TaskItem?
        (holder.handler as ItemHandler).handle(item); return Unit }
      4 -> {
        // Kind 4 returns a new StyledLayout of the spec and brush with an empty item list.
        val spec = first as ShapeSpec?; val brush = second as ShapeBrush?
        return StyledLayout(spec, EmptyItems.INSTANCE, brush)
      }
      // Kind 5 returns the result of matching second against the matcher.
      5 -> return (first as TextMatcher).matches(second as CharSequence?)
      // Kind 6 writes newValue only when its selection span or its composition differs from the
      // stored value. A change elsewhere with equal selection and composition is not written.
      6 -> { val newValue = first as FieldValue; val state = second as MutableValue
        if (!(CharSpan.spanEquals(newValue.selection, (state.value as FieldValue).selection) && (newValue.composition == (state.value as FieldValue).composition)))
        { state.value = newValue }; return Unit }
      7 -> {
        // Kind 7 runs the holder's transforms in list order and caches the result in holder.text.
        // With a null holder, second is returned untouched.
        val holder = first as TransformedTextHolder?; var text = second as AnnotatedText?
        if (holder != null) {
          val transforms = holder.transforms
          val transformed: AnnotatedText?
          if (transforms.isEmpty()) {
            transformed = holder.text
          } else {
            // apply every registered transform to a builder seeded with the current text
            val builder = TextBuilderScope(holder.text)
            val size = transforms.size
            for (index in 0 until size) {
              (transforms.get(index) as (Any?) -> Any?).invoke(builder)
            }
            transformed = builder.text
          }
          holder.text = transformed
          // A null transformed text leaves holder.text null, but second is still returned.
          if (transformed != null) { text = transformed }
        }
        return text
      }
      8 -> {
        val range = first as AnnotatedRange; val opener = second as UriOpener
        // Kind 8 opens a link. A UrlLink goes to its own handler when set, else to the opener; a
        // ClickableLink goes to its handler if it has one; any other target does nothing.
        val target = range.item as LinkTarget?
        if (target is UrlLink) {
          val handler = target.handler
          if (handler != null) {
            handler.onClick(target)
          } else {
            // An IllegalArgumentException from openUri is swallowed, so a URL the opener rejects
            // does nothing.
            try { opener.openUri(target.url) } catch (ignored: IllegalArgumentException) {}
          }
        } else if (target is ClickableLink) { target.handler?.onClick(target) }
        return Unit
      }
      // Kind 9 runs the function in second and stores its result in the ObjectRef.
      9 -> { (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke(); return Unit }
      // Kind 10 evaluates second to get coordinates, asks the calculator for their position and
      // wraps the converted value in a PixelOffset.
      10 -> { val offset = Helpers.toPixelOffset((first as PositionCalculator).positionOf((second as () -> Any?).invoke() as Coordinates?))
        return PixelOffset(offset) }
      11 -> {
        val source = first as SelectionSource; val event = second as SelectionEvent?
        (source as SelectionSourceImpl).onChange.invoke(event)
        return Unit
      }
      12 -> {
        val context = first as Context; val classification = second as TextClassification
        // Kind 12 wraps the classification intent in an immutable PendingIntent whose request code
        // is the hash of the classified text, or 0 without text. A later call with the same text
        // and an equal intent therefore updates the existing PendingIntent.
        val pii = PendingIntent.getActivity(context, classification.text?.hashCode() ?: 0, classification.intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // From API 34 the send carries ActivityOptions prepared by
        // ActivityOptionsHelper.applyStartMode. Only this path catches CanceledException, and it
        // logs it.
        if (Build.VERSION.SDK_INT >= 34) {
          try { pii.send(ActivityOptionsHelper.applyStartMode(ActivityOptions.makeBasic()).toBundle()) }
          catch (error: PendingIntent.CanceledException) { Log.e("TextClassification", "error sending pendingIntent: ${pii} error: ${error}") }
        } else { pii.send() }
        return Unit
      }
      13 -> {
        val scope = first as CoroutineScope?; val block = second as SuspendBlock?
        Launcher.launch(scope, null, LaunchedBlock(block as ((Any?) -> Any?)?, null), 1)
        return Unit
      }
      14 -> {
        val controller = first as FieldSelectionController
        // Kind 14 returns a packed offset for the dragged handle: x is the drag x clamped to the
        // handle's line, and y is that line's vertical centre. Any missing piece leaves the
        // default set below.
        val sizePacked = ((second as MutableValue).value as PackedSize).packed
        val dragPosition = controller.dragPosition()
        // packed (NaN, NaN)
        var result = 9205357640488583168L
        if (dragPosition != null) { val dragPacked = dragPosition.packed; val text = controller.transformedText()
          if (text != null && text.content.length != 0) {
            val handle = controller.draggingHandle.value as HandleKind?
            val branch = when (handle) { null -> -1; HandleKind.SELECTION_START -> 2; HandleKind.CURSOR -> 1; HandleKind.SELECTION_END -> 3; else -> 0 }
            if (branch != -1) {
              // The cursor and start handles read the high 32 bits of the packed selection, and
              // the end handle reads the low 32 bits.
              val offsetBits = (when (branch) { 1, 2 -> (controller.fieldValue()).selection shr 32; 3 -> (controller.fieldValue()).selection and 4294967295L; else -> throw NoWhenBranchMatchedException() })
              val offset = offsetBits.toInt()
              val state = controller.fieldState
              if (state != null) {
                val layoutResult = state.layoutResult()
                if (layoutResult != null) {
                  val currentState = controller.fieldState
                  if (currentState != null) {
                    val visibleText = currentState.textDelegate.text
                    if (visibleText != null) {
                      val transformedOffset = android.support.v4.media.session.a_2.M(controller.offsetMapping.originalToTransformed(offset), 0, visibleText.content.length)
                      // The drag x is the high 32 bits of the toTextPosition result, read as float
                      // bits.
                      val dragX = java.lang.Float.intBitsToFloat((layoutResult.toTextPosition(dragPacked) shr 32).toInt())
                      val layout = layoutResult.layout
                      val lines = layout.lines
                      val line = lines.lineForOffset(transformedOffset); val left = layout.lineLeft(line); val right = layout.lineRight(line)
                      // minOf and maxOf order the line bounds, so the range is valid whichever of
                      // lineLeft and lineRight is larger.
                      val clampedX = android.support.v4.media.session.a_2.L(dragX, minOf(left, right), maxOf(left, right))
                      // A zero size accepts any x. Otherwise the drag must lie within half the int
                      // in the size's high 32 bits. With 40 there, a drag x of 130 clamped to 100
                      // is 30 away, which is more than 20, so the default stays.
                      if (PackedSize.packedEquals(sizePacked, 0L) || !(Math.abs(dragX - clampedX) > (sizePacked shr 32).toInt() / 2)) {
                        val top = lines.lineTop(line)
                        val centerY = (lines.lineBottom(line) - top) / 2 + top
                        // Packs the raw float bits of clampedX into the high 32 bits and of
                        // centerY into the low 32 bits.
                        result = (java.lang.Float.floatToRawIntBits(clampedX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(centerY).toLong() and 4294967295L)
                      }
                    }
                  }
                }
              }
            }
          }
        }
        return PackedOffset(result)
      }
      15 -> {
        val backStack: BackStackState = first as NavigatorBackStack; val entry = second as BackStackEntryItem?
        synchronized(backStack.lock) {
          val entries = backStack.entries
          val current = entries.value as Iterable<*>
          val list = ArrayList<Any?>()
          for (item in current) { if ((item as BackStackEntryItem?) == entry) break; list.add(item) }
          entries.updateState(null, list)
        }
        return Unit
      }
      // Kind 16 pops the navigator back to entry, with false as the second argument.
      16 -> { (first as HostNavigator).popBackStack(second as BackStackEntryItem?, false); return Unit }
      // Kind 17 returns a success CustomerAdapter.Result holding a CustomerEphemeralKey made from
      // the two strings.
      17 -> { return CustomerAdapter.Result.Companion.success(CustomerEphemeralKey.Companion.create(first as String, second as String)) }
      // Kinds 18 to 28, and any kind not handled above, only cast first and second to the listed
      // types and return what the named library function returns.
      18 -> return DefaultTapToAddDelayInteractor.Factory.a(first as DefaultTapToAddDelayInteractor.Factory, second as TapToAddNavigator.Screen)
      19 -> return DefaultStripeNetworkClient.b(first as DefaultStripeNetworkClient, second as StripeRequest)
      20 -> return AttachPaymentScreenKt.b(first as (Any?) -> Any?, second as Throwable)
      21 -> return BottomSheetNavigator.a(first as BottomSheetNavigator, second as ObservedState)
      22 -> return FinancialConnectionsSheetNativeActivity.l(first as FinancialConnectionsSheetNativeActivity, second as NavTarget)
      23 -> return GooglePayPaymentMethodLauncherViewModel.Factory.b(first as GooglePayPaymentMethodLauncherViewModel.Factory, second as Application)
      24 -> return LinkInlineSignupKt.c(first as CoroutineScope, second as InputHandle)
      25 -> return SignUpScreenKt.b(first as (Any?) -> Any?, second as String)
      26 -> return EmbeddedPaymentElement.RowSelectionBehavior.Companion.a(first as EmbeddedPaymentElement.RowSelectionBehavior, second as EmbeddedPaymentElement)
      27 -> return DefaultEmbeddedContentHelper.i(first as DefaultEmbeddedContentHelper, second as PaymentMethodMetadata)
      28 -> return DefaultPaymentNextActionHandlerRegistry.a(first as DefaultPaymentNextActionHandlerRegistry, second as android.content.Context)
      else -> return PaymentOptionsViewModel.j(first as PaymentOptionsViewModel, second as EventReporter)
    }
  }

  /**
   * Builds kind 8 from range and opener.
   */
  constructor(holder: TransformedTextHolder?, range: AnnotatedRange?, opener: UriOpener?) : this(range, opener, 8)
  /**
   * Builds kind 13; block must be a SuspendBlock or the cast fails here.
   */
  constructor(scope: CoroutineScope?, block: ((Any?) -> Any?)?) : this(scope, block as SuspendBlock?, 13)
  /**
   * Builds kind 15 from the back stack and entry.
   */
  constructor(backStack: NavigatorBackStack?, entry: BackStackEntryItem?, flag: Boolean) : this(backStack, entry, 15)
}
