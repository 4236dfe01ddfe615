/*
 * Bundles many unrelated behaviors into one class whose integer kind and untyped target decide
 * which of its interface methods are meaningful for a given instance. Each constructor sets kind
 * and fills target with the object that later calls cast it to, so a method called on an instance
 * of the wrong kind fails with a ClassCastException. Flutter method calls arrive at onMethodCall,
 * which switches on kind to handle mouse cursors, system chrome, clipboard and share, text
 * processing, spell check or text input, and accessibility messages arrive at onMessage. Other
 * members delegate spring animation math, attach renderers to a surface holder, read values from a
 * decoded Parcel, parse SVG path data, track pointer state between batches and schedule lazy-list
 * prefetches. The only mutable shared state is target itself, which parsePathData replaces when
 * its float buffer grows and which trackPointerChanges updates in place.
 */
package app.flutter.channel

import adapters.MultiHolder
import analytics.EventLoggerImpl
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.support.v4.media.session.a_2
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import android.view.SoundEffectConstants
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.l_2
import animation.FiniteVectorizedSpec
import animation.FloatSpec
import animation.SpringFloatSpec
import animation.ValueVector
import animation.VectorizedSpec
import boxes.ValueBox
import clientapi.ClientHandle
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.x_2
import com.google.android.gms.tasks.Task
import compat.TaskDescriptionFactory
import coordinator.ChildLayoutParams
import dart.DartRunner
import embedding.HostFragment
import embedding.PlatformArgs
import embedding.PlatformDelegate
import embedding.RenderSurface
import embedding.SurfaceViewHolder
import events.BundleListener
import foundation.ItemPrefetchCallback
import input.InputTarget
import io.flutter.embedding.engine.renderer.FlutterRenderer
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler
import io.flutter.plugin.common.BasicMessageChannel.Reply
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMessageCodec
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.editing.SpellCheckPlugin
import io.flutter.plugin.editing.TextInputPlugin
import io.flutter.plugin.platform.PlatformMessageHandler
import io.flutter.view.AccessibilityMessageHandler
import io.flutter.view.AccessibilityBridge
import jose.SignatureHeader
import lazylist.ListState
import lazylist.MeasureResult
import nodes.CoordinateMapper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parcels.ParcelWriter
import pathnodes.ArcAbs
import pathnodes.ArcRel
import pathnodes.CloseCommand
import pathnodes.CurveAbs
import pathnodes.CurveRel
import pathnodes.FloatParser
import pathnodes.HorizontalAbs
import pathnodes.HorizontalRel
import pathnodes.LineAbs
import pathnodes.LineRel
import pathnodes.MoveAbs
import pathnodes.MoveRel
import pathnodes.QuadAbs
import pathnodes.QuadRel
import pathnodes.SmoothCurveAbs
import pathnodes.SmoothCurveRel
import pathnodes.SmoothQuadAbs
import pathnodes.SmoothQuadRel
import pathnodes.VerticalAbs
import pathnodes.VerticalRel
import pointer.PointerChange
import pointer.PointerSnapshot
import pointer.RawPointerEvent
import prefetch.NoOpHandle
import prefetch.PrefetchHandle
import prefetch.PrefetchRequest
import prefetch.PrefetchScheduler
import prefetch.PriorityRequest
import prefetch.ViewPrefetchScheduler
import processtext.TextActionsHandler
import remote.RegistrationToken
import remote.RemoteCallHandler
import runtime.Preconditions
import shared.PlatformChannelHost
import snapshot.Snapshots
import sparse.LongMap
import specs.SpecLookup
import state.HandlerHolder
import support.HandlerAdapter
import support.PaymentCardRequest
import tasks.CompletionListener
import tasks.TaskSource
import textinput.ClipboardFormat
import textinput.EditingState
import textinput.InputConfiguration
import tracing.TraceUtil
import units.PackedConstraints
import units.ScreenDensity
import units.TextUnits
import units.UnitTypes
import viewcompat.CallbackAdapter
import viewcompat.ContentInfoImpl
import viewcompat.RootInsets
import viewcompat.WindowInsetsListener
import viewcompat.WindowInsetsWrapper
import wallet.WalletCallbacks
import wallet.WalletClient
import wallet.WalletServiceProxy
import wrappers.SpecWrapper
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CountDownLatch

/**
 * One instance serves exactly one role, fixed at construction: kind picks the branch in
 * onMethodCall and toString, and target must hold the type that the role's methods cast to. For
 * example, kind 22 needs a PlatformChannelHost, kind 28 a ContentInfo, kind 8 a Parcel, kind 2 an
 * array of SpringFloatSpec and kind 3 a SpecWrapper.
 */
class FlutterChannelDispatcher : RemoteCallHandler, VectorizedSpec, FiniteVectorizedSpec, SpecLookup,
    WindowInsetsListener, RenderSurface, CompletionListener, MessageHandler, MethodChannel.MethodCallHandler, BundleListener,
    ContentInfoImpl {
    /**
     * Written once in every constructor and never changed; onMethodCall sends 21, 22, 23 and 25 to
     * their own branches and every other value to the text-input branch.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable, so outside code may swap the payload; every method reads it with an
     * unchecked cast, and parsePathData writes a larger FloatArray back here when its buffer
     * fills.
     */
    @JvmField
    var target: Any? = null

    /**
     * kind is stored while target stays null, so any method that casts target fails until a caller
     * assigns the field directly.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Routes one platform-channel call by its method name; each branch answers through result
     * exactly once, mapping parse failures to an "error" reply carrying the exception message,
     * while unknown names get notImplemented.
     */
    private fun handlePlatformCall(call: MethodCall, result: MethodChannel.Result) {
        val channel = target as PlatformChannelHost
        // With no message handler registered the call returns at once and nothing is sent back
        // through result.
        if ((channel.messageHandler as PlatformMessageHandler?) == null) {
            return
        }
        val handler = channel.messageHandler as PlatformMessageHandler
        val method = call.method
        val args = call.arguments
        try {
            when (method) {
                "SystemSound.play" -> try {
                    // Only a parsed sound type of 1 plays the click effect; any other valid type
                    // still gets a success reply with no sound played.
                    val soundType = PlatformArgs.parseSoundType(args as String?)
                    val controller = handler.E
                    if (soundType == 1) {
                        controller.activity.window.decorView.playSoundEffect(SoundEffectConstants.CLICK)
                    }
                    result.success(null)
                } catch (e: NoSuchFieldException) {
                    result.error("error", e.message, null)
                }
                "HapticFeedback.vibrate" -> try {
                    // A hapticFeedback name that cannot be parsed raises NoSuchFieldException,
                    // which becomes an error reply instead of crashing the channel.
                    val feedbackType = PlatformArgs.parseHapticType(args as String?)
                    handler.j(feedbackType)
                    result.success(null)
                } catch (e: NoSuchFieldException) {
                    result.error("error", e.message, null)
                }
                "SystemChrome.setPreferredOrientations" -> try {
                    // The parsed orientation list is reduced to a single int that is applied
                    // directly as the activity's requested orientation.
                    val orientation = PlatformChannelHost.parseOrientations(channel, args as JSONArray?)
                    handler.E.activity.requestedOrientation = orientation
                    result.success(null)
                } catch (e: JSONException) {
                    result.error("error", e.message, null)
                } catch (e: NoSuchFieldException) {
                    result.error("error", e.message, null)
                }
                "SystemChrome.setApplicationSwitcherDescription" -> try {
                    val description = args as JSONObject
                    var color = description.getInt("primaryColor")
                    // A color of 0 stays 0; any other value gets its top byte forced to 0xff, so
                    // 0x00336699 becomes 0xff336699 while the RGB bits are kept.
                    if (color != 0) {
                        // Force an opaque color
                        color = color or 0xff000000.toInt()
                    }
                    val label = description.getString("label")
                    val activity = handler.E.activity
                    // Below API 28 the description is built with the label, no icon and the color;
                    // from 28 on the factory builds it from color and label.
                    if (Build.VERSION.SDK_INT < 28) {
                        activity.setTaskDescription(ActivityManager.TaskDescription(label, null, color))
                    } else {
                        activity.setTaskDescription(TaskDescriptionFactory.create(color, label))
                    }
                    result.success(null)
                } catch (e: JSONException) {
                    result.error("error", e.message, null)
                }
                "SystemChrome.setEnabledSystemUIOverlays" -> try {
                    val overlays = PlatformChannelHost.parseOverlays(channel, args as JSONArray?)
                    handler.h(overlays)
                    result.success(null)
                } catch (e: JSONException) {
                    result.error("error", e.message, null)
                } catch (e: NoSuchFieldException) {
                    result.error("error", e.message, null)
                }
                "SystemChrome.setEnabledSystemUIMode" -> try {
                    val mode = PlatformChannelHost.parseUiMode(channel, args as String?)
                    handler.i(mode)
                    result.success(null)
                } catch (e: JSONException) {
                    result.error("error", e.message, null)
                } catch (e: NoSuchFieldException) {
                    result.error("error", e.message, null)
                }
                "SystemChrome.setSystemUIChangeListener" -> {
                    val controller = handler.E
                    val decorView = controller.activity.window.decorView
                    decorView.setOnSystemUiVisibilityChangeListener(
                        io.flutter.plugin.platform.SystemUiVisibilityListener(controller, decorView)
                    )
                    result.success(null)
                }
                "SystemChrome.restoreSystemUIOverlays" -> {
                    // Replies success immediately after asking the controller to restore the
                    // overlays.
                    handler.E.restoreOverlays()
                    result.success(null)
                }
                "SystemChrome.setSystemUIOverlayStyle" -> try {
                    val style = PlatformChannelHost.parseOverlayStyle(channel, args as JSONObject?)
                    handler.E.applyOverlayStyle(style)
                    result.success(null)
                } catch (e: JSONException) {
                    result.error("error", e.message, null)
                } catch (e: NoSuchFieldException) {
                    result.error("error", e.message, null)
                }
                "SystemNavigator.setFrameworkHandlesBack" -> {
                    // The argument must be a Boolean; it only takes effect when a delegate exists.
                    val frameworkHandlesBack = args as Boolean
                    val delegate = handler.E.delegate as PlatformDelegate?
                    if (delegate != null) {
                        val fragment = delegate as HostFragment
                        // The back callback follows the framework's flag only when the fragment
                        // was created with should_automatically_handle_on_back_pressed set to
                        // true; otherwise the flag is ignored but success is still returned.
                        if (fragment.arguments!!.getBoolean("should_automatically_handle_on_back_pressed", false)) {
                            fragment.backCallback.isEnabled = frameworkHandlesBack
                        }
                    }
                    result.success(null)
                }
                "SystemNavigator.pop" -> {
                    handler.e()
                    result.success(null)
                }
                "Clipboard.getData" -> {
                    // A null argument passes a null format to the handler, while a name that is
                    // not a known ClipboardFormat ends the call with an error reply and an early
                    // return so success is never sent.
                    val formatName = args as String?
                    val format: ClipboardFormat?
                    if (formatName != null) {
                        format = try {
                            ClipboardFormat.fromValue(formatName)
                        } catch (e: NoSuchFieldException) {
                            result.error("error", "No such clipboard content format: $formatName", null)
                            return
                        }
                    } else {
                        format = null
                    }
                    // The reply is a JSON object with a "text" key when the handler returns text,
                    // and plain null when it returns nothing.
                    val text = handler.d(format)
                    if (text != null) {
                        val json = JSONObject()
                        json.put("text", text)
                        result.success(json)
                        return
                    }
                    result.success(null)
                }
                "Clipboard.setData" -> {
                    // Only the "text" field is read from the arguments; a missing field throws
                    // JSONException, which the outer catch reports as a JSON error.
                    val text = (args as JSONObject).getString("text")
                    (handler.E.activity
                        .getSystemService("clipboard") as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("text label?", text))
                    result.success(null)
                }
                "Clipboard.hasStrings" -> {
                    val clipboard = handler.E.activity
                        .getSystemService("clipboard") as ClipboardManager
                    // Stays false when there is no primary clip or no clip description, so the
                    // reply is always a JSON object with a boolean "value".
                    var hasStrings = false
                    if (clipboard.hasPrimaryClip()) {
                        val description: ClipDescription? = clipboard.primaryClipDescription
                        if (description != null) {
                            hasStrings = description.hasMimeType("text/*")
                        }
                    }
                    val json = JSONObject()
                    json.put("value", hasStrings)
                    result.success(json)
                }
                "Share.invoke" -> {
                    val text = args as String?
                    val controller = handler.E
                    // Sends the text as text/plain through a system chooser with no title; success
                    // is replied as soon as the chooser is started, before the user picks
                    // anything.
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.TEXT", text)
                    controller.activity.startActivity(Intent.createChooser(intent, null))
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        } catch (e: JSONException) {
            result.error("error", "JSON error: " + e.message, null)
        }
    }

    /**
     * Reacts only when the insets differ from the ones last stored on the layout; identical insets
     * return without storing, redrawing or relayout.
     */
    override fun onInsetsApplied(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val impl = insets.impl
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.Q, insets)) {
            layout.Q = insets
            // A top inset above zero marks the layout as drawing its own background.
            val drawsBackground = insets.topInset() > 0
            layout.R = drawsBackground
            // Drawing is disabled only when there is no top inset and no background drawable, so
            // the layout still draws whenever either one is present.
            layout.setWillNotDraw(!drawsBackground && layout.background == null)
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            // Layout is requested only on the changed-insets path, and the insets object is
            // returned as received in both paths.
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Builds one Parcel in a fixed order (interface token, request, options bundle, callback
     * binder) and passes it with code 24 to the service; the callback object is built around the
     * supplied TaskSource.
     */
    override fun accept(client: Any?, completion: Any?) {
        val source = completion as TaskSource
        val walletClient = client as WalletClient
        val request = target as PaymentCardRequest
        val options = walletClient.getOptionsBundle()
        // The callbacks object wraps the task source, so the outcome reaches the caller only
        // through this binder object.
        val callbacks = WalletCallbacks(1, source)
        try {
            val service: x_2 = walletClient.getService() as WalletServiceProxy
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.f)
            ParcelWriter.writeParcelable(parcel, request)
            ParcelWriter.writeParcelable(parcel, options)
            ParcelWriter.writeBinder(parcel, callbacks)
            service.X(parcel, 24)
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException during getPaymentCardRecognitionIntent", e)
        }
    }

    /**
     * Always reports a finite spec; the cast only verifies that target is a SpecWrapper and throws
     * otherwise.
     */
    override fun isInfinite(): Boolean {
        target as SpecWrapper
        return false
    }

    /**
     * durationOf, valueAt, velocityAt and endVelocity all forward their arguments unchanged to the
     * SpecWrapper in target, as built by the kind-3 constructor.
     */
    override fun durationOf(start: ValueVector, end: ValueVector, velocity: ValueVector): Long {
        return (target as SpecWrapper).durationOf(start, end, velocity)
    }

    /**
     * clip, flags, source and wrapped read straight from the ContentInfo held by kind-28
     * instances.
     */
    override fun clip(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Does nothing when no renderer is attached; otherwise it calls a on the renderer with the
     * holder's listener.
     */
    override fun resume() {
        val holder = target as SurfaceViewHolder
        val renderer = holder.renderer
        if (renderer != null) {
            renderer.a(holder.listener)
        }
    }

    /**
     * Handles accessibility messages whose map has a "type" key and optional "data" and "nodeId"
     * keys; every path ends with a null reply, including unknown types, which are ignored.
     */
    override fun onMessage(message: Any?, callback: Reply) {
        val holder = target as MultiHolder
        // Without a registered accessibility handler the message is answered with null and not
        // processed.
        if ((holder.channelHandler as AccessibilityMessageHandler?) == null) {
            callback.reply(null)
            return
        }
        val map = message as HashMap<String, Any?>
        val type = map["type"] as String
        val data = map["data"] as HashMap<String, Any?>?
        when (type) {
            "tooltip" -> {
                // The tooltip text comes from data's "message" entry and is acted on only when
                // present.
                val text = data!!["message"] as String?
                if (text != null) {
                    val bridge = (holder.channelHandler as AccessibilityMessageHandler).a as AccessibilityBridge
                    // Below API 28 the tooltip is sent as a window-state-changed event carrying
                    // the text; from 28 on the tooltip message produces no event here.
                    if (Build.VERSION.SDK_INT < 28) {
                        val event: AccessibilityEvent = bridge.e(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                        event.text.add(text)
                        bridge.i(event)
                    }
                }
            }
            "announce" -> {
                val text = data!!["message"] as String?
                if (text != null) {
                    val channelHandler = holder.channelHandler as AccessibilityMessageHandler
                    // From API 36 on a deprecation warning is logged before each announcement, but
                    // the announcement is still made on every API level.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w(
                            "AccessibilityBridge",
                            "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)"
                        )
                    }
                    (channelHandler.a as AccessibilityBridge).a.announceForAccessibility(text)
                }
            }
            "tap" -> {
                // tap, focus and longPress all read "nodeId" from the top-level map, not from
                // data, and pass it with the matching click, focused or long-clicked event type.
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val channelHandler = holder.channelHandler as AccessibilityMessageHandler
                    (channelHandler.a as AccessibilityBridge).h(nodeId, AccessibilityEvent.TYPE_VIEW_CLICKED)
                }
            }
            "focus" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val channelHandler = holder.channelHandler as AccessibilityMessageHandler
                    (channelHandler.a as AccessibilityBridge).h(nodeId, AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
            "longPress" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val channelHandler = holder.channelHandler as AccessibilityMessageHandler
                    (channelHandler.a as AccessibilityBridge).h(nodeId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED)
                }
            }
            else -> {
            }
        }
        callback.reply(null)
    }

    /**
     * Calls g with the holder's listener on the renderer currently attached, then stores the new
     * one, which may be null; the listener is given to a renderer only in resume.
     */
    override fun attachRenderer(renderer: FlutterRenderer?) {
        val holder = target as SurfaceViewHolder
        val current = holder.renderer
        if (current != null) {
            current.g(holder.listener)
        }
        holder.renderer = renderer
    }

    /**
     * Returns the per-dimension spring spec built by the kind-2 constructor; i must be below the
     * threshold vector's size or the array access throws.
     */
    override fun get(i: Int): FloatSpec {
        return (target as Array<SpringFloatSpec>)[i]
    }

    override fun valueAt(playTime: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector {
        return (target as SpecWrapper).valueAt(playTime, start, end, velocity)
    }

    /**
     * Makes the surface view fully transparent, then releases the attached renderer the same way
     * attachRenderer does and leaves the holder with no renderer.
     */
    override fun detachRenderer() {
        val holder = target as SurfaceViewHolder
        holder.surfaceView.alpha = 0.0f
        val renderer = holder.renderer
        if (renderer != null) {
            renderer.g(holder.listener)
        }
        holder.renderer = null
    }

    override fun flags(): Int {
        return (target as ContentInfo).flags
    }

    override fun wrapped(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Forwards every bundle, null included, to the event logger under fixed origin and event-name
     * strings.
     */
    override fun onBundle(bundle: Bundle?) {
        (target as EventLoggerImpl).logEvent("clx", "_ae", bundle)
    }

    override fun source(): Int {
        return (target as ContentInfo).source
    }

    // Reads a packed color; color space ids of 16 and above are shifted up by one.
    fun readColor(): Long {
        val value = (target as Parcel).readLong()
        val spaceId = 0x3fL and value
        if (spaceId < 16L) {
            return value
        }
        return value and 0x3fL.inv() or (spaceId + 1L)
    }

    /**
     * Counts the latch down once per completed task, whether the task succeeded, failed or was
     * cancelled, so a waiting thread wakes after the expected number of completions.
     */
    override fun onComplete(task: Task<*>) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Switches on kind rather than on the channel, so each instance handles the method set of
     * exactly one channel.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (kind) {
            // Mouse-cursor branch: activateSystemCursor reads the cursor "kind" string from the
            // argument map and replies true on success, or an error if setting the cursor throws.
            21 -> {
                val box = target as ValueBox
                if ((box.value as CallbackAdapter?) != null) {
                    val method = call.method
                    try {
                        if (method == "activateSystemCursor") {
                            val cursorKind = (call.arguments as HashMap<String, Any?>)["kind"] as String?
                            try {
                                (box.value as CallbackAdapter).activateSystemCursor(cursorKind)
                            } catch (e: Exception) {
                                result.error("error", "Error when setting cursors: " + e.message, null)
                                return
                            }
                            result.success(true)
                        }
                    } catch (e: Exception) {
                        result.error("error", "Unhandled error: " + e.message, null)
                    }
                }
                // Every branch returns after handling, so a kind matches at most one branch.
                return
            }
            22 -> {
                handlePlatformCall(call, result)
                return
            }
            // Process-text branch: handled only while a TextActionsHandler is registered; an
            // IllegalStateException from the handler becomes an error reply.
            23 -> {
                val holder = target as HandlerHolder
                if ((holder.handler as TextActionsHandler?) != null) {
                    val method = call.method
                    val args = call.arguments
                    if (method != "ProcessText.processTextAction") {
                        if (method != "ProcessText.queryTextActions") {
                            result.notImplemented()
                        } else {
                            try {
                                // The handler's action list is sent back unchanged as the success
                                // value.
                                val actions = (holder.handler as TextActionsHandler).queryActions()
                                result.success(actions)
                            } catch (e: IllegalStateException) {
                                result.error("error", e.message, null)
                            }
                        }
                    } else {
                        try {
                            // Arguments arrive as a three-item list of action id, text and
                            // read-only flag; the handler gets result and answers it itself.
                            val list = args as ArrayList<*>
                            val actionId = list[0] as String?
                            val text = list[1] as String?
                            val readOnly = list[2] as Boolean
                            (holder.handler as TextActionsHandler).processAction(actionId, text, readOnly, result)
                        } catch (e: IllegalStateException) {
                            result.error("error", e.message, null)
                        }
                    }
                }
                return
            }
            // Spell-check branch: only SpellCheck.initiateSpellCheck is handled, with a two-item
            // list of locale name and text, and result is passed on to the plugin so that it can
            // answer.
            25 -> {
                val box = target as ValueBox
                if ((box.value as SpellCheckPlugin?) != null) {
                    val method = call.method
                    val args = call.arguments
                    if (method != "SpellCheck.initiateSpellCheck") {
                        result.notImplemented()
                    } else {
                        try {
                            val list = args as ArrayList<*>
                            val localeName = list[0] as String?
                            val text = list[1] as String?
                            (box.value as SpellCheckPlugin).a(localeName, text, result)
                        } catch (e: IllegalStateException) {
                            result.error("error", e.message, null)
                        }
                    }
                }
                return
            }
            else -> {
                // Text-input branch, used for every kind not listed above; all methods need a
                // CallbackAdapter in the holder and reach the TextInputPlugin through its host.
                val holder = target as HandlerHolder
                if ((holder.handler as CallbackAdapter?) != null) {
                    val method = call.method
                    val args = call.arguments
                    when (method) {
                        "TextInput.setPlatformViewClient" -> try {
                            val json = args as JSONObject
                            val platformViewId = json.getInt("platformViewId")
                            // usesVirtualDisplay defaults to false when absent; InputTarget type 3
                            // marks the virtual-display case and type 4 the other, and
                            // TextInput.hide and TextInput.clearClient test these same type
                            // numbers.
                            val usesVirtualDisplay = json.optBoolean("usesVirtualDisplay", false)
                            val plugin = (holder.handler as CallbackAdapter).host as TextInputPlugin
                            val view = plugin.a
                            // Only the virtual-display path focuses the view and restarts input;
                            // the other path only records the target and clears j.
                            if (usesVirtualDisplay) {
                                view.requestFocus()
                                plugin.e = InputTarget(3, platformViewId)
                                plugin.b.restartInput(view)
                                plugin.i = false
                            } else {
                                plugin.e = InputTarget(4, platformViewId)
                                plugin.j = null
                            }
                            result.success(null)
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        }
                        "TextInput.setEditingState" -> try {
                            val json = args as JSONObject
                            (holder.handler as CallbackAdapter).setEditingState(EditingState.fromJson(json))
                            result.success(null)
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        }
                        "TextInput.setClient" -> try {
                            // Arguments are a two-item array of client id and configuration
                            // object; a configuration value that cannot be mapped throws
                            // NoSuchFieldException and becomes an error reply.
                            val array = args as JSONArray
                            val clientId = array.getInt(0)
                            val configJson = array.getJSONObject(1)
                            (holder.handler as CallbackAdapter).setClient(clientId, InputConfiguration.fromJson(configJson))
                            result.success(null)
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        } catch (e: NoSuchFieldException) {
                            result.error("error", e.message, null)
                        }
                        "TextInput.hide" -> {
                            val plugin = (holder.handler as CallbackAdapter).host as TextInputPlugin
                            // For an InputTarget of type 4 only d is called; for every other type
                            // the soft keyboard is also hidden using the view's window token.
                            if (plugin.e.type == 4) {
                                plugin.d()
                            } else {
                                val view = plugin.a
                                plugin.d()
                                plugin.b.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                            }
                            result.success(null)
                        }
                        "TextInput.show" -> {
                            val plugin = (holder.handler as CallbackAdapter).host as TextInputPlugin
                            val inputMethodManager: InputMethodManager = plugin.b
                            val view = plugin.a
                            val config = plugin.f
                            // When the current configuration's input type has kind 11 the show
                            // request hides the keyboard instead; with no configuration or any
                            // other kind the view is focused and the keyboard shown.
                            if (config != null && config.inputType.kind == 11) {
                                plugin.d()
                                inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                            } else {
                                view.requestFocus()
                                inputMethodManager.showSoftInput(view, 0)
                            }
                            result.success(null)
                        }
                        "TextInput.sendAppPrivateCommand" -> try {
                            val json = args as JSONObject
                            val action = json.getString("action")
                            val data = json.getString("data")
                            val bundle: Bundle?
                            if (data != null && !data.isEmpty()) {
                                bundle = Bundle()
                                bundle.putString("data", data)
                            } else {
                                bundle = null
                            }
                            val plugin = (holder.handler as CallbackAdapter).host as TextInputPlugin
                            plugin.b.sendAppPrivateCommand(plugin.a, action, bundle)
                            result.success(null)
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        }
                        "TextInput.setEditableSizeAndTransform" -> try {
                            val json = args as JSONObject
                            val width = json.getDouble("width")
                            val height = json.getDouble("height")
                            val transformJson = json.getJSONArray("transform")
                            // The transform must hold exactly 16 numbers; a shorter array makes
                            // getDouble throw JSONException, which becomes an error reply.
                            val transform = DoubleArray(16)
                            for (index in 0 until 16) {
                                transform[index] = transformJson.getDouble(index)
                            }
                            (holder.handler as CallbackAdapter).setEditableSizeAndTransform(width, height, transform)
                            result.success(null)
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        }
                        "TextInput.finishAutofillContext" -> {
                            val adapter = holder.handler as CallbackAdapter
                            val shouldSave = args as Boolean
                            // On API levels below 26 nothing is committed or cancelled, yet
                            // success is still returned; true commits the autofill session and
                            // false cancels it.
                            if (Build.VERSION.SDK_INT >= 26) {
                                val autofill: AutofillManager? = (adapter.host as TextInputPlugin).c
                                if (autofill != null) {
                                    if (shouldSave) {
                                        autofill.commit()
                                    } else {
                                        autofill.cancel()
                                    }
                                }
                            }
                            result.success(null)
                        }
                        "TextInput.clearClient" -> {
                            val plugin = (holder.handler as CallbackAdapter).host as TextInputPlugin
                            val view = plugin.a
                            // A virtual-display client (type 3) is left untouched here but still
                            // gets a success reply; any other client is torn down and reset to
                            // InputTarget(1, 0).
                            if (plugin.e.type != 3) {
                                plugin.h.e(plugin)
                                plugin.d()
                                plugin.f = null
                                plugin.e(null)
                                plugin.e = InputTarget(1, 0)
                                plugin.m = null
                                val insets = RootInsets.of(view)
                                // Input is restarted only when root insets are available and the
                                // inset type 8 is not visible; with no insets the restart is
                                // skipped.
                                if (insets != null && !insets.impl.isVisible(8)) {
                                    plugin.b.restartInput(view)
                                }
                            }
                            result.success(null)
                        }
                        "TextInput.requestAutofill" -> {
                            val plugin = (holder.handler as CallbackAdapter).host as TextInputPlugin
                            val view = plugin.a
                            // Needs API 26 or higher and both c and g set; otherwise the request
                            // is a silent success.
                            if (Build.VERSION.SDK_INT >= 26 && plugin.c != null && plugin.g != null) {
                                val uniqueId = plugin.f.autofill.uniqueId as String
                                val location = IntArray(2)
                                view.getLocationOnScreen(location)
                                // The stored rectangle is relative to the view, so it is shifted
                                // by the view's screen position: a rectangle (10, 20, 110, 60) in
                                // a view at (0, 100) is reported as (10, 120, 110, 160), keyed by
                                // the hash of the field's unique id.
                                val rect = Rect(plugin.m)
                                rect.offset(location[0], location[1])
                                plugin.c.notifyViewEntered(view, uniqueId.hashCode(), rect)
                            }
                            result.success(null)
                        }
                        else -> result.notImplemented()
                    }
                }
                return
            }
        }
    }

    // Reads a text unit written as a type byte followed by its float value.
    fun readTextUnit(): Long {
        val parcel = target as Parcel
        val unitType = parcel.readByte()
        val type: Long
        if (unitType.toInt() == 1) {
            type = 4294967296L
        } else if (unitType.toInt() == 2) {
            type = 8589934592L
        } else {
            type = 0L
        }
        if (UnitTypes.equalsType(type, 0L)) {
            return TextUnits.UNSPECIFIED
        }
        return a_2.c0(type, parcel.readFloat())
    }

    override fun endVelocity(start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector {
        return (target as SpecWrapper).endVelocity(start, end, velocity)
    }

    // Only "b64" and the parameters held in target may be marked critical.
    fun supportsCriticalParams(header: SignatureHeader): Boolean {
        val critical = header.critical ?: return true
        for (name in critical) {
            if (Collections.singleton("b64").contains(name) || Collections.unmodifiableSet(target as Set<String>).contains(name)) {
                continue
            }
            return false
        }
        return true
    }

    /**
     * Only kind 28 formats itself around the wrapped ContentInfo; every other kind uses the
     * default Object string.
     */
    override fun toString(): String {
        val str: String
        when (kind) {
            28 -> str = "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> {
                str = super.toString()
            }
        }
        return str
    }

    // Builds pointer changes from raw events, remembering the last state of pointers that are still down.
    fun trackPointerChanges(events: PlatformChannelHost, mapper: CoordinateMapper): N1_2 {
        val previous = target as LongMap
        val list = events.entries
        val changes = LongMap(list.size)
        val size = list.size
        for (i in 0 until size) {
            val event = list[i] as RawPointerEvent
            val id = event.id
            val snapshot = previous.get(id) as PointerSnapshot?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (snapshot == null) {
                previousTime = event.uptime
                previousPosition = event.position
                previousDown = false
            } else {
                previousTime = snapshot.uptime
                previousDown = snapshot.down
                // Snapshots keep screen positions and are mapped to local coordinates on each
                // call, so the previous position follows the mapper's current transform.
                previousPosition = mapper.mapToLocal(snapshot.positionOnScreen)
            }
            val changeId = event.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, event.uptime, event.position, event.down, event.pressure, previousTime,
                    previousPosition, previousDown, event.type, event.historical, event.scrollDelta,
                    event.originalEventPosition
                )
            )
            // Snapshots are kept only while the pointer stays down and removed when it lifts.
            // Example: pointer 5 down at time 100, then up at time 116, yields a change with
            // previous time 100 and previous down true, and pointer 5 is then dropped.
            val down = event.down
            if (down) {
                previous.put(id, PointerSnapshot(event.uptime, event.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        // Changes are keyed by event id; if one batch holds the same id twice, the later change
        // overwrites the earlier one, which it also sees as its previous state.
        return N1_2(changes, events)
    }

    override fun velocityAt(playTime: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector {
        return (target as SpecWrapper).velocityAt(playTime, start, end, velocity)
    }

    /**
     * kind 18 keeps the connection as target; the token is not stored.
     */
    constructor(connection: ClientHandle, token: RegistrationToken) {
        kind = 18
        target = connection
    }

    /**
     * General form that pairs any payload with an explicit kind; the caller must match them.
     */
    constructor(obj: Any?, i: Int) {
        kind = i
        target = obj
    }

    /**
     * kind 0 stores decay parameters whose physical coefficient grows linearly with the screen
     * density, so a density of 2 gives twice the value of density 1.
     */
    constructor(density: ScreenDensity) {
        kind = 0
        val friction = DecayDefaults.friction
        val params = DecayParams(0)
        params.friction = friction
        params.physicalCoefficient = density.density() * 386.0878f * 160.0f * 0.84f
        target = params
    }

    /**
     * kind 16 starts the empty pointer map used by trackPointerChanges, and every kind other than
     * 16 and 27 gets the shared empty set that supportsCriticalParams reads.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            16 -> {
                target = LongMap(null)
                return
            }
            27 -> {
                val store = l_2(1)
                target = store
                // The store is set up only when its E flag is clear; if F is already set an error
                // is reported before b is called and F is set.
                if (!store.E) {
                    if (store.F) {
                        Preconditions.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.b()
                    store.F = true
                }
                return
            }
            else -> {
                target = Collections.EMPTY_SET
                return
            }
        }
    }

    /**
     * kind 20 wraps a message channel named flutter/keyevent using the JSON message codec.
     */
    constructor(messenger: BinaryMessenger) {
        kind = 20
        target = SpecWrapper(messenger, "flutter/keyevent", JSONMessageCodec.INSTANCE, null)
    }

    /**
     * kind 24 leaves target null and registers a handler adapter built around this instance on the
     * flutter/scribe method channel with the JSON method codec.
     */
    constructor(executor: DartRunner) {
        kind = 24
        val handler = HandlerAdapter(this, 26)
        MethodChannel(executor, "flutter/scribe", JSONMethodCodec.INSTANCE, null).setMethodCallHandler(handler)
    }

    /**
     * kind 8 decodes the Base64 text into a Parcel and rewinds it to position 0, because
     * unmarshall leaves the position at the end and readColor or readTextUnit would otherwise read
     * past the data.
     */
    constructor(encoded: String) {
        kind = 8
        val parcel = Parcel.obtain()
        target = parcel
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
    }

    /**
     * kind 28 wraps a ContentInfo so the accessor methods and toString can read it.
     */
    constructor(info: ContentInfo) {
        kind = 28
        target = info
    }

    /**
     * kind 3 wraps either a per-dimension spring dispatcher, when a threshold vector is given, or
     * a ValueBox holding damping and stiffness when it is null.
     */
    constructor(damping: Float, stiffness: Float, threshold: ValueVector?) {
        kind = 3
        val spec: VectorizedSpec = if (threshold != null) {
            FlutterChannelDispatcher(threshold, damping, stiffness)
        } else {
            ValueBox(damping, stiffness)
        }
        target = SpecWrapper(spec, 3)
    }

    /**
     * kind 2 builds one spring per dimension with the same damping and stiffness and that
     * dimension's threshold, so a three-element threshold yields three specs for get to return.
     */
    constructor(threshold: ValueVector, damping: Float, stiffness: Float) {
        kind = 2
        val size = threshold.size()
        val specs = Array(size) { i -> SpringFloatSpec(damping, stiffness, threshold.valueAt(i)) }
        target = specs
    }

    companion object {
        @JvmField
        var cachedMethod: Method? = null

        // Parses SVG path data into path nodes, growing the float buffer held in target as needed.
        @JvmStatic
        fun parsePathData(parser: FlutterChannelDispatcher, data: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = data.length
            var start = 0
            while (start < end && data[start] <= ' ') {
                start++
            }
            while (end > start && data[end - 1] <= ' ') {
                end--
            }
            var count = 0
            while (start < end) {
                var next = 0
                var command = '\u0000'
                while (true) {
                    next = start + 1
                    command = data[start]
                    val lower = command.code or 0x20
                    // The product is zero or negative only for lowercase codes 97 through 122, so
                    // any letter a to z ends the scan, except e.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // With no command letter before the end the command becomes the zero character
                    // and the outer loop just advances.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // z and Z take no numbers; every other command reads floats until one fails to
                    // parse or the data ends.
                    if (lower != 122) {
                        while (next < end && data[next] <= ' ') {
                            next++
                        }
                        val isArc = lower == 97
                        count = 0
                        var value: Float
                        do {
                            // Arc flags are single characters and may be written without separators
                            val packed = if (isArc && (count % 7 == 3 || count % 7 == 4)) {
                                // Example: "a10 10 0 0110 20" reads 10, 10 and 0, then flags 0 and
                                // 1 one character each, then 10 and 20.
                                FloatParser.nextFloat(next, data, Math.min(next + 1, end))
                            } else {
                                FloatParser.nextFloat(next, data, end)
                            }
                            // nextFloat packs the next index into the high 32 bits and the float's
                            // bits into the low 32; NaN means no number was found.
                            next = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val values = parser.target as FloatArray
                                val nextCount = count + 1
                                values[count] = value
                                // The buffer grows once the next free slot would be past the end:
                                // with 8 slots, storing the eighth value makes a 16-slot copy.
                                // target must already hold a FloatArray of at least one element.
                                if (nextCount >= values.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    parser.target = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                                count = nextCount
                            }
                            while (next < end && (data[next] <= ' ' || data[next] == ',')) {
                                next++
                            }
                        } while (next < end && !value.isNaN())
                    }
                    val values = parser.target as FloatArray
                    when (command) {
                        'A' -> {
                            // Values are used in groups of the command's arity and a trailing
                            // partial group is dropped, so "L 1 2 3" gives one line and a command
                            // with no numbers adds no node.
                            val last = count - 7
                            for (index in 0..last step 7) {
                                nodes.add(
                                    ArcAbs(
                                        values[index], values[index + 1], values[index + 2],
                                        values[index + 3].compareTo(0.0f) != 0, values[index + 4].compareTo(0.0f) != 0,
                                        values[index + 5], values[index + 6]
                                    )
                                )
                            }
                        }
                        'C' -> {
                            val last = count - 6
                            for (index in 0..last step 6) {
                                nodes.add(CurveAbs(values[index], values[index + 1], values[index + 2], values[index + 3], values[index + 4], values[index + 5]))
                            }
                        }
                        'H' -> {
                            val last = count - 1
                            for (index in 0..last) {
                                nodes.add(HorizontalAbs(values[index]))
                            }
                        }
                        'L' -> {
                            val last = count - 2
                            for (index in 0..last step 2) {
                                nodes.add(LineAbs(values[index], values[index + 1]))
                            }
                        }
                        'M' -> {
                            val last = count - 2
                            if (last >= 0) {
                                // Only the first pair becomes the move; with a single number last
                                // is negative and no node is added.
                                nodes.add(MoveAbs(values[0], values[1]))
                                // Further coordinate pairs after a move are implicit line commands
                                for (index in 2..last step 2) {
                                    nodes.add(LineAbs(values[index], values[index + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            val last = count - 4
                            for (index in 0..last step 4) {
                                nodes.add(QuadAbs(values[index], values[index + 1], values[index + 2], values[index + 3]))
                            }
                        }
                        'S' -> {
                            val last = count - 4
                            for (index in 0..last step 4) {
                                nodes.add(SmoothCurveAbs(values[index], values[index + 1], values[index + 2], values[index + 3]))
                            }
                        }
                        'T' -> {
                            val last = count - 2
                            for (index in 0..last step 2) {
                                nodes.add(SmoothQuadAbs(values[index], values[index + 1]))
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            for (index in 0..last) {
                                nodes.add(VerticalAbs(values[index]))
                            }
                        }
                        'Z', 'z' -> {
                            // A close command adds one node no matter how many numbers were read.
                            nodes.add(CloseCommand.INSTANCE)
                        }
                        'a' -> {
                            val last = count - 7
                            for (index in 0..last step 7) {
                                nodes.add(
                                    ArcRel(
                                        values[index], values[index + 1], values[index + 2],
                                        values[index + 3].compareTo(0.0f) != 0, values[index + 4].compareTo(0.0f) != 0,
                                        values[index + 5], values[index + 6]
                                    )
                                )
                            }
                        }
                        'c' -> {
                            val last = count - 6
                            for (index in 0..last step 6) {
                                nodes.add(CurveRel(values[index], values[index + 1], values[index + 2], values[index + 3], values[index + 4], values[index + 5]))
                            }
                        }
                        'h' -> {
                            val last = count - 1
                            for (index in 0..last) {
                                nodes.add(HorizontalRel(values[index]))
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            for (index in 0..last step 2) {
                                nodes.add(LineRel(values[index], values[index + 1]))
                            }
                        }
                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                // Same handling as the absolute move, using relative nodes for the
                                // move and the implicit lines.
                                nodes.add(MoveRel(values[0], values[1]))
                                for (index in 2..last step 2) {
                                    nodes.add(LineRel(values[index], values[index + 1]))
                                }
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            for (index in 0..last step 4) {
                                nodes.add(QuadRel(values[index], values[index + 1], values[index + 2], values[index + 3]))
                            }
                        }
                        's' -> {
                            val last = count - 4
                            for (index in 0..last step 4) {
                                nodes.add(SmoothCurveRel(values[index], values[index + 1], values[index + 2], values[index + 3]))
                            }
                        }
                        't' -> {
                            val last = count - 2
                            for (index in 0..last step 2) {
                                nodes.add(SmoothQuadRel(values[index], values[index + 1]))
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            for (index in 0..last) {
                                nodes.add(VerticalRel(values[index]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Scanning resumes where number reading stopped, which is usually the next
                    // command letter.
                    start = next
                } else {
                    start = next
                }
            }
            return nodes
        }

        // Schedules prefetching of the item at index, reading the measure result without observing it.
        @JvmStatic
        fun schedulePrefetch(prefetcher: FlutterChannelDispatcher, index: Int): PrefetchHandle {
            val state = prefetcher.target as ListState
            val snapshot = Snapshots.currentSnapshot()
            val observer = if (snapshot != null) snapshot.readObserver() else null
            val previous = Snapshots.enterNonObservable(snapshot)
            val measureResult: MeasureResult
            try {
                measureResult = state.measureResult.value as MeasureResult
            } finally {
                Snapshots.restoreSnapshot(snapshot, previous, observer)
            }
            val prefetchState = state.prefetchState
            val constraints = measureResult.childConstraints
            val prioritized = state.prioritized
            val callback = ItemPrefetchCallback(index, measureResult)
            val schedulerBox = prefetchState.schedulerBox
            // With no scheduler box there is nothing to schedule and a no-op handle is returned.
            if (schedulerBox != null) {
                val executor = prefetchState.executor
                val scheduler = schedulerBox.scheduler as PrefetchScheduler
                val isViewScheduler = scheduler is ViewPrefetchScheduler
                val request = PrefetchRequest(schedulerBox, index, executor, callback)
                request.constraints = PackedConstraints(constraints)
                // View schedulers queue the request with priority 1 when the state is prioritized
                // and 0 otherwise, and post themselves to the view only when not already posted,
                // so many requests share a single post.
                if (isViewScheduler) {
                    if (prioritized) {
                        val viewScheduler = scheduler as ViewPrefetchScheduler
                        viewScheduler.queue.add(PriorityRequest(1, request))
                        if (!viewScheduler.posted) {
                            viewScheduler.posted = true
                            viewScheduler.view.post(viewScheduler)
                        }
                    } else {
                        val viewScheduler = scheduler as ViewPrefetchScheduler
                        viewScheduler.queue.add(PriorityRequest(0, request))
                        if (!viewScheduler.posted) {
                            viewScheduler.posted = true
                            viewScheduler.view.post(viewScheduler)
                        }
                    }
                } else {
                    scheduler.schedule(request)
                }
                // The trace counter records the index of each scheduled prefetch, and the request
                // itself is returned as the handle.
                TraceUtil.setCounter(index, "compose:lazy:schedule_prefetch:index")
                return request
            }
            return NoOpHandle.INSTANCE
        }
    }
}
