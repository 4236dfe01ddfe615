/*
 * Exercises TaskDispatcher's other action codes. Each call passes a receiver, an argument and an
 * action number, and the dispatcher routes the argument to the receiver. Fakes and callbacks
 * append what reaches them to the shared list got, so each test compares the whole delivery order
 * in one assertion. The tests cover small actions, callable and credential results,
 * message-channel replies, and print job outcomes.
 */
package app.dispatch3

import android.app.Activity
import android.content.Intent
import android.print.PrintJobInfo
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.webview.HCaptchaJSInterface
import credentials.ResultData
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import printing.PrintJobHolder

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    /**
     * Collects, in order, every value that reaches a callback; the final assertions compare
     * against this order.
     */
    private val got = ArrayList<Any?>()

    private fun run(receiver: Any?, argument: Any?, action: Int) = TaskDispatcher(receiver, argument, action).run()

    /**
     * One object implements several callback interfaces so that every action can report into the
     * same list. success records its result first and then fails its check for "bad", so that case
     * adds both "bad" and "cb".
     */
    private inner class Calls : credentials.CredentialCallback, HCaptchaJSInterface.Callback, app.tasks.ResultCallback {
        override fun onError(error: Any?) { got += error }
        override fun onResult(result: Any?) { got += result }
        override fun onSuccess(token: String) { got += token }
        override fun onFailure(error: HCaptchaError) { got += error }
        override fun success(result: Any?) { got += result; check(result != "bad") { "cb" } }
        override fun error(error: Exception?) { got += error?.message }
    }

    @Test
    fun smallActionsReachTheirTargets() {
        run(MessageRelay { got += it }, "hi", 0)
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val holder = screens.ActivityHolder()
        // An empty ref leaves the holder unfinished; only a ref that holds an activity finishes
        // both the activity and the holder.
        run(Ref.ObjectRef<Any?>(), holder, 1)
        assertFalse(holder.finished)
        run(Ref.ObjectRef<Any?>().apply { element = activity }, holder, 1)
        val latch = CountDownLatch(1)
        val intent = Intent("m")
        // Action 2 counts the latch down to 0 and records the intent on the background messaging
        // service's intent list.
        run(intent, latch, 2)
        val queue = androidx.lifecycle.l_2(0)
        queue.G.add(Runnable { got += "first" })
        // The runnable already queued runs before the one passed in, and the queue ends up empty.
        run(queue, Runnable { got += "second" }, 3)
        val locked = tracking.LockedHolder()
        // Action 4 runs the preparer and then the nested action-27 dispatcher while locked.lock is
        // held, which the consumer sees as true to 1 refreshes.
        run(adapters.ContextPair(tracking.Preparer { got += "prepare" }, locked),
            TaskDispatcher(util.ValueConsumer<Any?> { got += Thread.holdsLock(locked.lock) to locked.refreshes }, null, 27), 4)
        val tracker = tracking.RequestTracker("settings")
        val result = app.events.PluginResult()
        // Action 5 pairs the result with the tracker's "settings" name in tracker.current.
        run(tracker, result, 5)
        run(messaging.IntentHandler { got += it.action }, intent, 13)
        val query = queries.Query()
        run(requests.RequestSender { got += it }, query, 28)
        val host = ui.HostActivity()
        val back = ui.BackCallback()
        // Action 15 registers one observer adapter on the host's lifecycle that holds both the
        // back callback and the host.
        run(host, back, 15)
        val observer = host.lifecycle.observers.single() as builders.ObserverAdapter
        assertEquals(listOf("hi", "first", "second", "prepare", true to 1, "m", query, result to "settings", intent, 0L, back, host),
            got + tracker.current.get() + io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService.L.intents.last() + latch.count + observer.callback + observer.host)
        assertTrue(activity.isFinishing && holder.finished && queue.G.isEmpty())
    }

    @Test
    fun callableAndCredentialOutcomesReachTheirCallbacks() {
        val calls = Calls()
        // Action 14 runs the callable: a value goes to success, a thrown exception's message goes
        // to error, and an exception thrown by success itself is routed to error too.
        run(messaging.TaskSource { 42 }, calls, 14)
        run(messaging.TaskSource { throw IllegalArgumentException("boom") }, calls, 14)
        run(messaging.TaskSource { "bad" }, calls, 14)
        val result = ResultData()
        val data = events.EventData()
        val handle = events.EventHandle()
        val ref = Ref.ObjectRef<Any?>().apply { element = "ref" }
        run(HCaptchaJSInterface(calls), HCaptchaError.NETWORK_ERROR, 7)
        run(HCaptchaJSInterface(calls), "tok", 8)
        run(calls, data, 9)
        run(calls, ref, 10)
        run(calls, "e16", 16)
        run(calls, result, 17)
        val signIn = signin.SignInController(calls)
        // The sign-in and passkey controllers forward each argument unchanged to the same
        // callback, as the final list shows.
        run(signIn, data, 18)
        run(signIn, result, 19)
        run(signIn, ref, 20)
        val passkey = passkeys.PasskeyController(calls)
        run(passkey, data, 23)
        run(passkey, ref, 24)
        run(passkey, result, 25)
        run(passkey, handle, 26)
        assertEquals(listOf(42, "boom", "bad", "cb", HCaptchaError.NETWORK_ERROR, "tok", data, "ref", "e16", result, data, result, "ref", data, "ref", result, handle), got)
    }

    @Test
    fun tileAndJavaScriptMessagesGoToDart() {
        val runner = dart.DartRunner()
        val c = channels.ChannelSpec.codec
        val tile = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile.m1"
        // The tile handler decodes the request and replies with ["tile"], which becomes
        // call.result.
        runner.setMessageHandler(tile) { message, reply -> got += c.decodeMessage(message); reply.reply(c.encodeMessage(listOf("tile"))) }
        runner.setMessageHandler("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage") { message, reply -> got += c.decodeMessage(message); reply.reply(null) }
        // The call's channel takes the ".m1" suffix, and its payload arrives as ["t0", [1, 2],
        // 3L]; the int 3 is decoded as a Long.
        val call = channels.ChannelCall(codec.MessageCodecPair(adapters.PrintAdapter(runner, ".m1"), "t0"), 3)
        val point = channels.ChannelArgs(1, 2)
        run(call, point, 6)
        val manager = interop.InstanceManager(interop.InstanceManager.Listener(null))
        val channel = webview.JavaScriptChannelProxy(webview.JavaScriptChannelProxy.Api(webview.JavaScriptChannelProxy.Registry(manager, runner)))
        // With no identifier for the channel, action 29 sends nothing and logs under the
        // missing-instance-error tag.
        run(channel, "lost", 29)
        assertTrue(ShadowLog.getLogsForTag("missing-instance-error").single().msg.contains("JavaScriptChannel.postMessage"))
        manager.identifiers[channel] = 1L
        // Once the channel has identifier 1, action -1 sends [1L, "hi"] to the postMessage
        // handler.
        run(channel, "hi", -1)
        assertEquals(listOf(listOf("t0", listOf(1, 2), 3L), listOf(1L, "hi"), "tile"), got + call.result)
    }

    @Test
    fun printJobStateIsReported() {
        // Builds a holder whose callback records (ok, error) pairs; a non-null state creates a
        // PrintJob through reflection carrying a PrintJobInfo in that state, and null means no
        // job.
        fun holder(state: Int?) = PrintJobHolder({ _, ok, error -> got += ok to error }, state?.let {
            ReflectionHelpers.callConstructor(android.print.PrintJob::class.java, from(PrintJobInfo::class.java, PrintJobInfo().apply { setState(it) }),
                from(android.print.PrintManager::class.java, null))
        })
        // States 5, 7 and no job give (true, null), (false, null) and (false, "Unable to print"),
        // and action 21 clears the waiting flag in every case.
        for (state in listOf(5, 7, null)) {
            val waiting = booleanArrayOf(true)
            run(holder(state), waiting, 21)
            assertFalse(waiting[0])
        }
        // Action 22 reports the exception's message; a job in state 5 still counts as ok, and no
        // job does not.
        run(holder(5), Exception("late"), 22)
        run(holder(null), Exception("Timeout"), 22)
        assertEquals(listOf(true to null, false to null, false to "Unable to print", true to "late", false to "Timeout"), got)
    }
}
