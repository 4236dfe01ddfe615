/*
 * Adapts one target object to many listener interfaces at once: the constructor pairs the target
 * with an integer kind, and each callback casts the target to the type that kind implies and
 * forwards the call to it or to a static helper. Both fields are fixed at construction. A target
 * whose runtime type does not match what the kind expects fails with ClassCastException at the
 * first callback. The WebView error handler, onPaymentResult and deliverSnapshot ignore kind
 * entirely.
 */
package app.payments

import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import app.auth.ErrorCallback

import app.authorize.AuthorizeCode
import app.authorize.AuthorizeError

import app.bridge.ChannelBridge
import app.bridge.EventSink

import app.buffers.Reply

import app.cardfield.CardEntryState
import app.cardfield.CardFormState
import app.cardfield.PaymentIntentListener
import app.cardfield.PaymentState
import app.cardfield.SetupIntentListener
import app.cardfield.ValidityEvent

import app.codes.BrandMapper
import app.codes.StatusFactory

import app.credentials.CredentialCallback
import app.credentials.CredentialResultCallback

import app.errors.SnapshotError

import app.launch.IntentRouter
import app.launch.PendingLaunch

import app.listeners.CompletionListener
import app.listeners.DurationListener
import app.listeners.ErrorListener

import app.provider.Marker

import app.replies.ReplyHelper

import app.results.ResultHolder

import app.sinks.ErrorSink

import app.state.StateCallback
import app.state.StateSource

import app.tasks.ResultCallback
import app.tasks.SnapshotSink
import app.tasks.TaskRegistry
import app.tasks.VoidCallback

import app.timing.TaggedListener

import com.google.android.gms.tasks.Task
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.challenge.confirmation.WebViewError
import com.stripe.android.challenge.confirmation.WebViewErrorHandler
import com.stripe.android.core.networking.NetworkTypeDetector
import com.stripe.android.model.Address
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.ui.core.cardscan.DefaultPaymentCardRecognitionClient
import com.stripe.android.view.CardValidCallback
import com.stripe.android.view.CardWidgetViewModel
import com.stripe.android.view.PaymentAuthWebViewActivity

import java.io.ByteArrayOutputStream
import java.util.concurrent.ScheduledFuture

import androidx.core.graphics.Insets

import T1.E0_2
import T1.u

/**
 * Forwards each callback to [target]; [kind] selects which handler applies.
 */
class CallbackAdapter(
    private val target: Any,
    private val kind: Int
) : u, TaggedListener, DurationListener, CardValidCallback, PaymentLauncher.PaymentResultCallback, WebViewErrorHandler, Marker, ErrorListener, CompletionListener {

    /**
     * Kinds 3 and 4 pick success or error by task.i(); only kind 4's success path passes a value,
     * task.g(), and both error paths pass task.f(). Kinds 20 and 21 ignore the task. Every other
     * kind cancels the target as a ScheduledFuture, and cancel(false) lets a task that is already
     * running finish without being interrupted.
     */
    override fun onComplete(task: Task<*>) {
        when (kind) {
            3 -> {
                val callback = target as VoidCallback
                val gMap = TaskRegistry.pending
                if (task.i()) {
                    callback.success()
                } else {
                    callback.error(task.f())
                }
            }
            4 -> {
                val callback = target as ResultCallback
                val gMap = TaskRegistry.pending
                if (task.i()) {
                    callback.success(task.g())
                } else {
                    callback.error(task.f())
                }
            }
            20 -> IntentRouter.route(target as Intent)
            21 -> (target as PendingLaunch).launcher.deliver(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Kinds 12, 17, 18, 24 and 26 forward to a fixed helper or callback. Any other kind treats the
     * target as a StateCallback, so an unlisted kind fails the cast unless the target really is
     * one.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            12 -> DefaultPaymentCardRecognitionClient.c(target as StateSource, result)
            17 -> CredentialProviderPlayServicesImpl.deliverResult(target as CredentialCallback, result)
            18 -> CredentialProviderPlayServicesImpl.deliverResult(target as CredentialResultCallback, result)
            24 -> {
                val callback = target as com.stripe.hcaptcha.a_2
                callback.invoke(result)
            }
            26 -> (target as com.stripe.hcaptcha.a_2).invoke(result)
            else -> (target as StateCallback).invoke(result)
        }
    }

    /**
     * Kind 13 passes the raw exception along with the function target. Every other kind wraps it
     * in an AuthorizeError with code AUTHORIZE_FAILURE, whose message is exception.message and may
     * be null.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                DefaultPaymentCardRecognitionClient.b(callback, exception)
            }
            else -> {
                val callback = target as ErrorCallback
                ResultHolder.deliverError(callback, AuthorizeError(AuthorizeCode.AUTHORIZE_FAILURE, exception.message, null))
            }
        }
    }

    /**
     * Any nonzero kind delegates to PaymentAuthWebViewActivity.l. Kind 0 merges two inset
     * readings, caches the result on the InsetsOwner and pushes it to its listeners, and then
     * returns the incoming insets unchanged.
     */
    override fun a(view: View, insets: E0_2): E0_2 {
        if (kind != 0) {
            return PaymentAuthWebViewActivity.l(target as PaymentAuthWebViewActivity, view, insets)
        }

        val listener = target as InsetsOwner
        val listeners = listener.listeners
        val insetsHolder = insets.a
        // Insets.max takes the larger value on each edge separately. For example, left 0/top 24
        // and left 16/top 0 merge to left 16, top 24. The next line does the same for the h
        // readings.
        val newInsets = Insets.max(insetsHolder.g(519), insetsHolder.g(64))
        val newIgnoringVisibility = Insets.max(insetsHolder.h(519), insetsHolder.h(64))

        // Consumers are only updated when the merged insets changed
        if (newInsets != listener.insets || newIgnoringVisibility != listener.insetsIgnoringVisibility) {
            listener.insets = newInsets
            listener.insetsIgnoringVisibility = newIgnoringVisibility

            // Listeners are visited from the last index down to the first, and each gets both
            // values before its update() runs.
            for (i in listeners.size - 1 downTo 0) {
                val p = listeners.get(i)
                p.insets = newInsets
                p.insetsIgnoringVisibility = newIgnoringVisibility
                p.update()
            }
        }

        return insets
    }

    override operator fun invoke(error: WebViewError) {
        IntentConfirmationChallengeActivity.k(target as IntentConfirmationChallengeActivity, error)
    }

    /**
     * Only kind 11 reads from a NetworkTypeDetector; every other kind goes to
     * CardWidgetViewModel.Factory.a.
     */
    override fun get(): Any? {
        if (kind != 11) {
            return CardWidgetViewModel.Factory.a(target as CardWidgetViewModel.Factory)
        }
        return (target as NetworkTypeDetector).invoke()
    }

    /**
     * Kind 5 updates a CardFormState and calls dispatchChange on both valid and invalid input.
     * Every other kind updates a CardEntryState and publishes a ValidityEvent through the
     * channel's event sink.
     */
    override fun onInputChanged(isValid: Boolean, invalidFields: Set<CardValidCallback.Fields>) {
        when (kind) {
            5 -> {
                val formState = target as CardFormState
                formState.isCardValid = isValid
                val details = formState.cardDetails
                // The per-field validity entries and the brand are written before the isValid
                // branch, so they stay current even for an invalid card.
                details.put("validNumber", CardFormState.validate(invalidFields, CardValidCallback.Fields.Number, formState.binding.cardNumberEditText))
                details.put("validCVC", CardFormState.validate(invalidFields, CardValidCallback.Fields.Cvc, formState.binding.cvcEditText))
                details.put("validExpiryDate", CardFormState.validate(invalidFields, CardValidCallback.Fields.Expiry, formState.binding.expiryDateEditText))
                details.put("brand", BrandMapper.toDisplay(formState.binding.cardNumberEditText.cardBrand))
                if (isValid) {
                    val card = formState.cardInput.paymentMethodCard
                    if (card != null) {
                        formState.cardParams = card
                        // The postal code is read back from the details map itself rather than
                        // from the card input, so it is whatever was last stored under postalCode,
                        // or null.
                        val addrBuilder = Address.Builder().setPostalCode(details["postalCode"] as String?)
                        formState.cardAddress = addrBuilder.build()
                    } else {
                        formState.cardParams = null
                        formState.cardAddress = null
                    }
                    // With create params present, the brand written above is replaced by the card
                    // input's brand and last4 is added. Otherwise both keys become null, so a
                    // valid card can report no brand.
                    val createParams = formState.cardInput.paymentMethodCreateParams
                    if (createParams != null) {
                        details.put("brand", BrandMapper.toDisplay(formState.cardInput.brand))
                        details.put("last4", createParams.cardLast4())
                    } else {
                        details.put("brand", null)
                        details.put("last4", null)
                    }
                    formState.dispatchChange()
                } else {
                    formState.cardParams = null
                    formState.cardAddress = null
                    formState.dispatchChange()
                }
            }
            else -> {
                val ce = target as CardEntryState
                val context = ce.context
                if (isValid) {
                    val params = ce.cardForm.paymentMethodCreateParams
                    // Valid input without create params sends no event and leaves cardParams and
                    // cardAddress as they were.
                    if (params != null) {
                        // exp_month and exp_year are cast to Int, so a card map that lacks them or
                        // holds another type throws here, before any event is sent.
                        val cardMap = params.toParamMap().get("card") as HashMap<*, *>
                        val expM = "expiryMonth" to (cardMap.get("exp_month") as Int)
                        val expY = "expiryYear" to (cardMap.get("exp_year") as Int)
                        // A missing last4, postal code or country becomes an empty string in the
                        // event map, while the stored address below keeps them null. Number and
                        // CVC are added only when includeFullCardDetails is set.
                        val last4 = params.cardLast4() ?: ""
                        val last4Pair = "last4" to last4
                        val paramsMap = mutableMapOf<String, Any?>(
                            expM,
                            expY,
                            last4Pair,
                            "brand" to BrandMapper.toDisplay(ce.cardForm.brand),
                            "postalCode" to (params.billingDetails?.address?.postalCode ?: ""),
                            "country" to (params.billingDetails?.address?.country ?: "")
                        )
                        if (ce.includeFullCardDetails) {
                            paramsMap["number"] = cardMap.get("number") as String
                            paramsMap["cvc"] = cardMap.get("cvc") as String
                        }
                        ce.getId()
                        // A new ChannelBridge is built over context.channel on each change, and
                        // the event is dropped when its eventSink is null.
                        val sessionBus = ChannelBridge(context.channel).eventSink as EventSink?
                        sessionBus?.dispatch(ValidityEvent(ce.getId(), paramsMap, isValid, ce.includeFullCardDetails))
                        val postal = params.billingDetails?.address?.postalCode
                        val addrBuilder = Address.Builder().setPostalCode(postal)
                        val country = params.billingDetails?.address?.country
                        ce.cardAddress = addrBuilder.setCountry(country).build()
                        // cardParams is replaced only when paymentMethodCard is present; otherwise
                        // the previous value stays.
                        ce.binding.cardMultilineWidget.paymentMethodCard?.let {
                            ce.cardParams = it
                        }
                    }
                } else {
                    ce.cardParams = null
                    ce.cardAddress = null
                    ce.getId()
                    val sessionBus = ChannelBridge(context.channel).eventSink as EventSink?
                    sessionBus?.dispatch(ValidityEvent(ce.getId(), null, isValid, ce.includeFullCardDetails))
                }
            }
        }
    }

    /**
     * Canceled and Failed are reported only when the state's bridge is set. Completed re-fetches
     * the intent with payment_method expanded, using the first non-null of four client secrets.
     */
    override fun onPaymentResult(result: PaymentResult) {
        val state = target as PaymentState
        when (result) {
            is PaymentResult.Canceled -> {
                val adapter = state.bridge as ChannelBridge?
                if (adapter != null) {
                    val status = StatusFactory.create("Canceled", null, null, null, null, null)
                    adapter.report(status)
                }
            }
            is PaymentResult.Failed -> {
                val adapter = state.bridge as ChannelBridge?
                if (adapter != null) {
                    val status = StatusFactory.fromThrowable(result.throwable)
                    adapter.report(status)
                }
            }
            is PaymentResult.Completed -> {
                // The order is payment intent secret, its fallback, setup intent secret, then its
                // fallback. For example, if the first is null and both its fallback and the setup
                // secret are set, the fallback payment intent is retrieved and the setup secret is
                // never read.
                val paymentIntentSecret = state.paymentIntentClientSecret
                if (paymentIntentSecret != null) {
                    state.stripe.retrievePaymentIntent(paymentIntentSecret, state.stripeAccountId, listOf("payment_method"), PaymentIntentListener(state))
                    return
                }

                val paymentSecretFallback = state.fallbackPaymentIntentClientSecret
                if (paymentSecretFallback != null) {
                    state.stripe.retrievePaymentIntent(paymentSecretFallback, state.stripeAccountId, listOf("payment_method"), PaymentIntentListener(state))
                    return
                }

                val setupIntentSecret = state.setupIntentClientSecret
                if (setupIntentSecret != null) {
                    state.stripe.retrieveSetupIntent(setupIntentSecret, state.stripeAccountId, listOf("payment_method"), SetupIntentListener(state))
                    return
                }

                val setupSecretFallback = state.fallbackSetupIntentClientSecret
                if (setupSecretFallback != null) {
                    state.stripe.retrieveSetupIntent(setupSecretFallback, state.stripeAccountId, listOf("payment_method"), SetupIntentListener(state))
                } else {
                    // With none of the four secrets set, a Completed result ends in an exception
                    // thrown from this callback instead of a reported status.
                    throw Exception("Failed to create Payment Launcher. No client secret provided.")
                }
            }
        }
    }

    /**
     * Kind 1 goes to deliverFirst and every other kind to deliverSecond. Both pass cmd, thread and
     * the same ErrorSink callback.
     */
    override fun onTick(cmd: Long, thread: Reply?) {
        if (kind != 1) {
            ReplyHelper.deliverSecond(cmd, thread, (target as ErrorSink).callback)
            return
        }
        ReplyHelper.deliverFirst(cmd, thread, (target as ErrorSink).callback)
    }

    /**
     * A null bitmap fails the sink with a SnapshotError. Otherwise the bitmap is encoded as PNG
     * into a byte array, recycled, and the bytes are completed.
     */
    fun deliverSnapshot(bmp: Bitmap?) {
        val sink = target as SnapshotSink
        if (bmp == null) {
            sink.fail(SnapshotError("Snapshot failure", "Unable to take snapshot", null))
            return
        }
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val data = baos.toByteArray()
        // Recycling runs only after the bytes are copied out. After it the bitmap can no longer be
        // drawn, so callers must not reuse it.
        bmp.recycle()
        sink.complete(data)
    }
}
