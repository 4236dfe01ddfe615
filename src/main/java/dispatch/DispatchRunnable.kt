/*
 * One Runnable type for many deferred jobs. run switches on kind, casts first, second and third to
 * the types that job needs and does the work, so a wrong argument type shows up as a
 * ClassCastException only when the job runs. Kinds 3, 4, 5 and 9 report back through a TaskSource,
 * with setResult or setException.
 */
package dispatch

import analytics.AnalyticsHost
import android.content.Intent
import android.media.AudioTrack
import android.os.Handler
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.fragment.app.TransitionInfo
import androidx.fragment.app.AnimationEffect
import androidx.fragment.app.TransitionEffect
import androidx.fragment.app.FragmentTransition

import appcore.FirebaseApp
import app.media.PlaybackReleaser
import app.holder.ExecutorHolder
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.BinaryMessenger
import collection.ImmutableList
import collection.TaskGroup
import com.google.android.gms.internal.measurement.CommandTask
import tasks.TaskSource
import crashcore.CrashlyticsCore
import app.dispatch3.CrashlyticsHost
import emoji.EmojiProcessor
import emoji.FontRequestWorker
import emoji.LoadListener
import logging.ErrorLogger
import fonts.FontProviderLoader
import listing.ItemHost
import listing.StateHost
import listing.ViewHolderState
import loading.CompletionCallback
import maps.CompactMap
import media.TaskItem
import messaging.ChannelMessenger
import messaging.IntentHandler
import app.dispatch.DispatchRunnable as PostedTask
import app.converters.MapperDispatcher as ReplyHandler
import support.EmojiCompatHost
import toolbar.ActionModeCallback
import toolbar.ActionModeCloser
import app.actionmode.ActionModeHost
import toolbar.ActionModeWrapper
import tracking.TaskBuilder
import interop.InstanceManager
import webview.WebViewCallbackHelper
import webview.WebViewClientProxy

import java.io.InputStream
import java.util.AbstractMap
import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor

import org.apache.tika.metadata.Metadata
import org.apache.tika.parser.external.ExternalParser

// Runs one of several deferred actions; kind selects the action, the three objects are its arguments.
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        // Kinds 0 to 13 have their own branches; every other value runs the emoji font loading
        // branch at the end.
        when (kind) {
            // The builder's queue is replaced with a copy of the group's items. Only a non-empty
            // group moves head and selected, so for items [a, b] and item c the queue becomes [a,
            // b], head a and selected c. An empty group keeps the old head and selected.
            0 -> {
                val state = first as TaskState
                val group = second as TaskGroup
                val item = third as TaskItem?
                val items = group.items()
                val scope = state.scope
                val dispatcher = scope.builder
                val player = scope.player
                Objects.requireNonNull(player)
                Objects.requireNonNull(dispatcher)
                dispatcher.queue = ImmutableList.copyOf(items)
                if (items.isNotEmpty()) {
                    dispatcher.head = items[0]
                    // A non-empty group needs a non-null item, or !! throws after queue and head
                    // have already changed.
                    dispatcher.selected = item!!
                }
                // current is looked up through TaskBuilder.find only while it is null, so an
                // existing current survives a queue change.
                if (dispatcher.current == null) {
                    dispatcher.current = TaskBuilder.find(
                        player,
                        dispatcher.queue,
                        dispatcher.head,
                        dispatcher.reference,
                    )
                }
                dispatcher.update((player as PlayerController).currentState())
            }
            // Starts a floating action mode on the host's view with the callback wrapped in an
            // ActionModeWrapper, and stores the result on the host even when it is null.
            1 -> {
                val host = first as ActionModeHost
                val callback = second as ActionModeCallback?
                val host2 = third as ActionModeCloser?
                val mode = host.view.startActionMode(ActionModeWrapper(callback), ActionMode.TYPE_FLOATING)
                host.actionMode = mode
                // A null mode means no action mode started, so the closer is called; it must then
                // be non-null.
                if (mode == null) {
                    host2!!.close()
                }
            }
            // Flushes and releases the AudioTrack; the finally block runs whether or not those
            // calls throw.
            2 -> {
                val audioTrack = first as AudioTrack
                val handler = second as Handler
                val playback = third as PlaybackReleaser?
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The task built from playback with kind 19 is posted only while the handler's
                    // looper thread is alive, since a dead thread would never run it.
                    if (handler.looper.thread.isAlive) {
                        handler.post(PostedTask(playback, 19))
                    }
                    // The count is decremented under ExecutorHolder.lock so concurrent teardowns
                    // each see their own value; the one taking it from 1 to 0 shuts the executor
                    // down and sets it to null.
                    synchronized(ExecutorHolder.lock) {
                        ExecutorHolder.activeCount--
                        if (ExecutorHolder.activeCount == 0) {
                            val service = ExecutorHolder.executor
                            Objects.requireNonNull(service)
                            service.shutdown()
                            ExecutorHolder.executor = null
                        }
                    }
                }
            }
            3 -> {
                val state = first as AnalyticsHost?
                val action = second as String?
                val callback = third as TaskSource
                // callback gets null once measurement.a accepts the CommandTask; a null host, a
                // null measurement or any Exception on the way goes to setException instead.
                try {
                    val manager = state!!.analytics
                    val measurement = manager.a
                    Objects.requireNonNull(measurement)
                    measurement.a(CommandTask(measurement, action))
                    callback.setResult(null)
                } catch (ex: Exception) {
                    callback.setException(ex)
                }
            }
            4 -> {
                val state = first as CrashlyticsHost?
                val callback = second as TaskSource
                val app = third as FirebaseApp?
                try {
                    val result: AbstractMap<Any?, Any?> = CompactMap(0)
                    app!!.checkNotDeleted()
                    if (app.name.equals("[DEFAULT]")) {
                        result["isCrashlyticsCollectionEnabled"] =
                            CrashlyticsHost.isCollectionEnabled(state, FirebaseApp.getInstance())
                    }
                    callback.setResult(result)
                } catch (ex: Exception) {
                    callback.setException(ex)
                }
            }
            // Sets Crashlytics collection from the enabled argument, then reports the flag as kind
            // 4 does, but without the default-app check.
            5 -> {
                val state = first as CrashlyticsHost?
                val arguments = second as Map<*, *>?
                val callback = third as TaskSource
                try {
                    // A null map, a missing or null enabled entry, or a non-Boolean value throws
                    // and goes to setException before the setting is changed.
                    val enabled = arguments!!["enabled"]
                    Objects.requireNonNull(enabled)
                    CrashlyticsCore.getInstance().setCollectionEnabled(enabled as Boolean)
                    val result: AbstractMap<Any?, Any?> = CompactMap(0)
                    result["isCrashlyticsCollectionEnabled"] =
                        CrashlyticsHost.isCollectionEnabled(state, FirebaseApp.getInstance())
                    callback.setResult(result)
                } catch (ex: Exception) {
                    callback.setException(ex)
                }
            }
            6 -> {
                val container = first as ViewGroup
                val view = second as View?
                val fragment = third as AnimationEffect
                container.endViewTransition(view)
                fragment.c.a.c(fragment)
            }
            7 -> {
                val incomingEffect = first as TransitionInfo
                val currentEffect = second as TransitionInfo
                val transaction = third as TransitionEffect
                val fragment = incomingEffect.c
                val other = currentEffect.c
                val isPop = transaction.o
                val callback = FragmentTransition.a
                if (isPop) {
                    other.enterTransitionCallback
                } else {
                    fragment.enterTransitionCallback
                }
            }
            // The owner's target must be a ViewHolderState. Its label is set to button; when the
            // item has info, that info is cached in the layout under the item's key and the host
            // is marked dirty. refresh runs in both cases.
            8 -> {
                val state = first as StateHost
                val button = second as String?
                val item = third as ItemHost
                val holderState = state.owner.target as ViewHolderState
                val host = holderState.host
                holderState.label = button
                val info = item.info()
                if (info != null) {
                    val layout = host.layout
                    val key = item.key()
                    layout.cache.items.put(key, info)
                    host.dirty = true
                }
                host.refresh()
            }
            9 -> {
                val state = first as IntentHandler?
                val intent = second as Intent?
                val callback = third as TaskSource
                // callback gets null in the finally block, so it completes even when handle
                // throws, or when state is null; the exception still leaves run.
                try {
                    state!!.handle(intent)
                } finally {
                    callback.setResult(null)
                }
            }
            // Calls the Flutter method named by second with third as its arguments; the null
            // result callback means no reply or error is observed here.
            10 -> {
                val sender = first as MethodChannel
                val message = second as String?
                sender.invokeMethod(message, third, null)
            }
            // Sends a client certificate request as the list of proxy, view and request over a
            // Flutter channel. A null api or registrar throws before anything is sent.
            11 -> {
                val state = first as WebViewClientProxy
                val view = second as WebView
                val request = third as ClientCertRequest
                val client = state.api
                val cancel = ReplyHandler(21)
                Objects.requireNonNull(client)
                val delegate = client.registrar
                Objects.requireNonNull(delegate)
                // The proxy must already be registered with the instance manager; otherwise an
                // error is logged and no message goes out for this request.
                if (!(delegate.instanceManager as InstanceManager).containsInstance(state)) {
                    ErrorLogger.logError(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                        "",
                    )
                } else {
                    val channel = delegate.binaryMessenger as BinaryMessenger
                    val binaryMessenger = delegate.codec()
                    ChannelMessenger(
                        channel,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                        binaryMessenger,
                        null,
                    ).send(
                        listOf(state, view, request),
                        WebViewCallbackHelper(cancel, 20),
                    )
                }
            }
            // Same steps as kind 11 for a WebResourceRequest on the requestLoading channel, with
            // the reply going to a WebViewCallbackHelper built with 21 instead of 20.
            12 -> {
                val state = first as WebViewClientProxy
                val view = second as WebView
                val request = third as WebResourceRequest
                val client = state.api
                val cancel = ReplyHandler(21)
                Objects.requireNonNull(client)
                val delegate = client.registrar
                Objects.requireNonNull(delegate)
                if (!(delegate.instanceManager as InstanceManager).containsInstance(state)) {
                    ErrorLogger.logError(
                        "missing-instance-error",
                        "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.",
                        "",
                    )
                } else {
                    val channel = delegate.binaryMessenger as BinaryMessenger
                    val binaryMessenger = delegate.codec()
                    ChannelMessenger(
                        channel,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading",
                        binaryMessenger,
                        null,
                    ).send(
                        listOf(state, view, request),
                        WebViewCallbackHelper(cancel, 21),
                    )
                }
            }
            13 -> ExternalParser.c(first as ExternalParser?, second as InputStream?, third as Metadata?)
            else -> {
                // Loads the emoji font: it builds a loader from the host's context, sets the
                // processor's executor under the processor's lock, and starts loading with a
                // LoadListener that wraps callback and executor.
                val state = first as EmojiCompatHost?
                val callback = second as CompletionCallback?
                val executor = third as ThreadPoolExecutor?
                try {
                    // A null loader becomes a RuntimeException, so it takes the same failure path
                    // as any other error.
                    val loader = FontProviderLoader.create(state!!.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val processor = loader.b as EmojiProcessor
                    synchronized(processor.lock) {
                        processor.executor = executor
                    }
                    (loader.b as FontRequestWorker).load(LoadListener(callback, executor))
                } catch (throwable: Throwable) {
                    // Any Throwable, including one from a null host, is passed to callback and the
                    // executor is shut down; callback and executor must be non-null here or !!
                    // throws from inside the catch.
                    callback!!.onFailed(throwable)
                    executor!!.shutdown()
                }
            }
        }
    }
}
