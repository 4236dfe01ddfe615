/*
 * Exercises CallbackAdapter, whose behaviour is chosen by the wrapped object and an integer kind.
 * Its roles cover finishing tasks, forwarding success and failure values, supplying values,
 * merging window insets, keeping card-form state and sending validity events to Dart. They also
 * cover reacting to payment results and delivering bitmap snapshots. Every callback appends to the
 * shared got list, so each test asserts the exact values in the order they arrived.
 */
package app.payments

import T1.E0_2
import android.content.Intent
import android.graphics.*
import android.view.*
import app.authorize.*
import app.bridge.*
import app.buffers.Reply
import app.cardfield.*
import app.errors.SnapshotError
import app.launch.*
import app.sinks.ErrorSink
import app.tasks.*
import com.google.android.gms.tasks.Task
import com.stripe.android.Stripe
import com.stripe.android.challenge.confirmation.*
import com.stripe.android.core.networking.NetworkTypeDetector
import com.stripe.android.model.*
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.view.*
import com.stripe.android.view.CardValidCallback.Fields
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    private val got = ArrayList<Any?>()
    private val ctx = RuntimeEnvironment.getApplication()
    private val boom = Exception("denied")
    // A task stub: i() returns ok, f() returns boom only when not ok, and g() returns r.
    private fun task(ok: Boolean, r: Any? = null) = object : Task<Any?>() {
        override fun i() = ok
        override fun f() = if (ok) null else boom
        override fun g() = r
    }

    @Test
    fun completedTasksFinishRouteOrCancel() {
        val void = object : VoidCallback { override fun success() { got += "ok" }; override fun error(e: Exception?) { got += e } }
        val result = object : ResultCallback { override fun success(r: Any?) { got += r }; override fun error(e: Exception?) { got += e } }
        // Each task goes to both a void and a result callback. Success delivers "ok" and "R", and
        // failure delivers boom to both.
        for (t in listOf(task(true, "R"), task(false))) { CallbackAdapter(void, 3).onComplete(t); CallbackAdapter(result, 4).onComplete(t) }
        val intent = Intent("go")
        CallbackAdapter(intent, 20).onComplete(task(true))
        // Kind 21 releases the pending launch with the task's result, which is null here.
        CallbackAdapter(PendingLaunch { got += "released $it" }, 21).onComplete(task(true))
        val future = Executors.newSingleThreadScheduledExecutor().schedule({}, 1, TimeUnit.HOURS)
        // Kind 7 cancels the future on completion. The one-hour delay guarantees the future has
        // not run first.
        CallbackAdapter(future, 7).onComplete(task(true))
        assertEquals(listOf("ok", "R", boom, boom, "released null"), got)
        assertSame(intent, IntentRouter.routed.last())
        assertTrue(future.isCancelled)
    }

    @Test
    fun forwardsSuccessFailureValueErrorAndTick() {
        CallbackAdapter(app.state.StateSource { got += "source $it" }, 12).onSuccess(1)
        CallbackAdapter(app.credentials.CredentialCallback { got += "cred $it" }, 17).onSuccess(2)
        CallbackAdapter(app.credentials.CredentialResultCallback { got += "result $it" }, 18).onSuccess(3)
        CallbackAdapter(com.stripe.hcaptcha.a_2 { got += "captcha $it" }, 24).onSuccess(4)
        CallbackAdapter(app.state.StateCallback { got += "state $it" }, 0).onSuccess("tok")
        // A plain lambda with kind 13 receives the exception itself. The error callback instead
        // gets an AuthorizeError built from the exception's message.
        CallbackAdapter({ e: Any? -> got += e }, 13).onFailure(boom)
        CallbackAdapter(app.auth.ErrorCallback { got += it }, 0).onFailure(boom)
        val reply = Reply()
        // The sink receives the command, the reply and a slot, which is 0 for kind 1 and 1 for
        // kind 2.
        val sink = ErrorSink { cmd: Long, r: Reply?, slot: Int -> got.add(listOf(cmd, r, slot)) }
        CallbackAdapter(sink, 1).onTick(5, reply)
        CallbackAdapter(sink, 2).onTick(6, null)
        assertEquals(listOf("source 1", "cred 2", "result 3", "captcha 4", "state tok", boom,
            AuthorizeError(AuthorizeCode.AUTHORIZE_FAILURE, "denied", null), listOf(5L, reply, 0), listOf<Any?>(6L, null, 1)), got)
        // get() returns what the wrapped detector reports, and the factory kind builds a view
        // model.
        assertEquals("wifi", CallbackAdapter(NetworkTypeDetector("wifi"), 11).get())
        assertTrue(CallbackAdapter(CardWidgetViewModel.Factory(), 0).get() is CardWidgetViewModel)
        val activity = IntentConfirmationChallengeActivity()
        // Invoking the adapter as a function hands the error to the activity.
        CallbackAdapter(activity, 0)(WebViewError())
        assertTrue(activity.error is WebViewError)
    }

    @Test
    fun mergesInsetsForConsumersWhenChanged() {
        val owner = InsetsOwner()
        for (n in 0..1) owner.listeners += object : InsetsOwner.Consumer() { override fun update() { got += n to insets } }
        val bars = E0_2(WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsets.Type.tappableElement(), Insets.of(0, 10, 0, 30)).build())
        val view = View(ctx)
        // The same insets come back unchanged. Applying them twice notifies the consumers only
        // once, because nothing changed the second time.
        repeat(2) { assertSame(bars, CallbackAdapter(owner, 0).a(view, bars)) }
        // Each side takes the larger of the two types. Top is 24 from the status bars rather than
        // 10, and bottom is 30 from the tappable element.
        val merged = androidx.core.graphics.Insets(Insets.of(0, 24, 0, 30))
        // Consumers are notified in reverse registration order.
        assertEquals(listOf(1 to merged, 0 to merged), got)
        val web = PaymentAuthWebViewActivity()
        // Kind 1 stores the insets on the web view activity and returns them unchanged.
        assertSame(bars, CallbackAdapter(web, 1).a(view, bars))
        assertSame(bars, web.insets)
    }

    @Test
    fun cardFormAndCardFieldValidityUpdateStateAndDart() {
        val w = CardMultilineWidget(ctx)
        w.cardNumberEditText.cardBrand = CardBrand.Visa
        w.cvcEditText.setText("1")
        val form = CardFormState(w) { got += HashMap(it) }
        // Only the fields passed as invalid are flagged: the number is Incomplete and the CVC
        // Invalid, while the unlisted expiry reads Valid.
        CallbackAdapter(form, 5).onInputChanged(false, setOf(Fields.Number, Fields.Cvc))
        assertEquals(mapOf("validNumber" to "Incomplete", "validCVC" to "Invalid", "validExpiryDate" to "Valid", "brand" to "Visa"), got[0])
        val card = PaymentMethodCreateParams.Card("4242424242424242", 12, 2030, "123")
        w.paymentMethodCard = card
        w.paymentMethodCreateParams = PaymentMethodCreateParams(card, PaymentMethod.BillingDetails(Address("12345", "US")))
        // A postal code placed in cardDetails takes the place of the widget's when the address is
        // built, and the country is dropped.
        form.cardDetails["postalCode"] = "75001"
        CallbackAdapter(form, 5).onInputChanged(true, emptySet())
        assertEquals(listOf("Unknown", "4242", Address("75001", null), card), listOf(form.cardDetails["brand"], form.cardDetails["last4"], form.cardAddress, form.cardParams))
        val entry = CardEntryState(CardEntryState.Host(EventSink { got += it }), w, true, 7)
        // For a complete card the entry state sends one event carrying the card details, including
        // number and CVC. It also keeps the address and params.
        CallbackAdapter(entry, 6).onInputChanged(true, emptySet())
        assertEquals(ValidityEvent(7, mapOf("expiryMonth" to 12, "expiryYear" to 2030, "last4" to "4242", "brand" to "Unknown",
            "postalCode" to "12345", "country" to "US", "number" to "4242424242424242", "cvc" to "123"), true, true), got[2])
        assertEquals(listOf(Address("12345", "US"), card), listOf(entry.cardAddress, entry.cardParams))
        // When the card becomes invalid, the event carries no details and the kept params and
        // address are cleared.
        CallbackAdapter(entry, 6).onInputChanged(false, emptySet())
        assertEquals(listOf(ValidityEvent(7, null, false, true), null, null), listOf(got[3], entry.cardParams, entry.cardAddress))
        w.paymentMethodCard = null
        w.paymentMethodCreateParams = null
        // With the widget's card gone, a valid report still clears the form's params, address and
        // last4.
        CallbackAdapter(form, 5).onInputChanged(true, emptySet())
        assertEquals(listOf(null, null, null), listOf(form.cardParams, form.cardAddress, form.cardDetails["last4"]))
        CallbackAdapter(entry, 6).onInputChanged(true, emptySet())
        CallbackAdapter(CardEntryState(CardEntryState.Host(null), w, false, 9), 6).onInputChanged(false, emptySet())
        // Neither of the last two calls adds an entry. The entry state with no card sends nothing,
        // and the host with no sink has nowhere to send.
        assertEquals(5, got.size)
    }

    @Test
    fun paymentResultsFetchTheIntentOrReportToDart() {
        val stripe = Stripe()
        val bridge = ChannelBridge(EventSink { got += it })
        CallbackAdapter(PaymentState(stripe, "acct", null, null, "pi_2", "si_1"), 0).onPaymentResult(PaymentResult.Completed)
        CallbackAdapter(PaymentState(stripe, null, null, null, null, null, "si_2"), 0).onPaymentResult(PaymentResult.Completed)
        // A completed result fetches by id and account. A payment intent is fetched when its id is
        // given, otherwise the setup intent.
        assertEquals(listOf("pi_2" to "acct", "si_2" to null), stripe.requests.map { it[0] to it[1] })
        assertEquals(listOf("payment_method"), stripe.requests[0][2])
        assertTrue(stripe.requests[0][3] is PaymentIntentListener && stripe.requests[1][3] is SetupIntentListener)
        val state = PaymentState(stripe, null, bridge)
        // Canceled and Failed reach Dart as an error map with a code and, for failures, the
        // exception message.
        CallbackAdapter(state, 0).onPaymentResult(PaymentResult.Canceled)
        CallbackAdapter(state, 0).onPaymentResult(PaymentResult.Failed(boom))
        // Without a bridge the cancellation goes nowhere, so only two maps are recorded.
        CallbackAdapter(PaymentState(stripe, null, null), 0).onPaymentResult(PaymentResult.Canceled)
        assertEquals(listOf("Canceled" to null, "Failed" to "denied"), got.map { ((it as Map<*, *>)["error"] as Map<*, *>).let { e -> e["code"] to e["message"] } })
        // With neither id present, a completed result throws instead of fetching.
        val e = runCatching { CallbackAdapter(state, 0).onPaymentResult(PaymentResult.Completed) }.exceptionOrNull()
        assertEquals("Failed to create Payment Launcher. No client secret provided.", e!!.message)
    }

    @Test
    fun snapshotIsDeliveredAsPngBytesOrAsAFailure() {
        val sink = object : SnapshotSink { override fun fail(error: SnapshotError) { got += error }; override fun complete(bytes: ByteArray) { got += bytes } }
        val bmp = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        // The bitmap is compressed to PNG, whose signature has "PNG" at bytes 1 to 3, and is
        // recycled afterwards.
        CallbackAdapter(sink, 0).deliverSnapshot(bmp)
        assertEquals("PNG", String(got[0] as ByteArray, 1, 3))
        assertTrue(bmp.isRecycled)
        // A null bitmap is reported as a SnapshotError instead of bytes.
        CallbackAdapter(sink, 0).deliverSnapshot(null)
        assertEquals(listOf("Snapshot failure", "Unable to take snapshot"), (got[1] as SnapshotError).let { listOf(it.code, it.message) })
    }
}
