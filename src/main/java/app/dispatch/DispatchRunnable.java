/*
 * Runs one of many small deferred jobs, chosen at construction by an integer kind and a payload
 * object. run() switches on kind and casts the payload to the type that branch expects, so a
 * mismatched pair fails with ClassCastException only when it runs. Several branches read shared
 * state under the payload's own lock and then do the slow call after releasing it: pending
 * key-value writes, a pending single value, a serial task queue and a countdown holder. Kind 7
 * submits a fresh instance of itself to keep draining its queue one task per run.
 */
package app.dispatch;

import app.actionmode.ActionModeHost;

import app.actions.QueuedAction;

import app.activity.RecreateCallbacks;
import app.activity.ViewPrerenderer;

import app.analytics.EventAction;
import app.analytics.EventCallback;
import app.analytics.TaskScope;

import app.audio.AudioReceiver;
import app.audio.AudioServices;

import app.bandwidth.BandwidthListener;
import app.bandwidth.BandwidthMeter;

import app.compose.ComposeOwner;

import app.dispatch2.PlaybackException;
import app.dispatch2.PlayerCore;
import app.dispatch2.PlayerImpl;
import app.dispatch2.PlayerMessage;

import app.events.Signal;

import app.fonts.EngineState;
import app.fonts.FontLoader;

import app.holder.SessionState;
import app.holder.SessionTimer;

import app.media.HandlerWrapper;
import app.media.ListUtil;
import app.media.Logger;
import app.media.NetworkTypeUpdate;
import app.media.PlaybackReleaser;
import app.media.SessionIdHolder;
import app.media.SessionIdUpdate;

import app.metadata.Holder;
import app.metadata.KeyValueStore;

import app.queue.PendingQueue;

import app.serial.SerialExecutor;

import app.session.SessionMetadata;

import app.sync.LockedHolder;

import app.tasks.PairTask;

import app.transition.ViewRemoval;

import app.transport.GuardedRunner;

import app.ui.DeferredAction;

import app.views.ContentView;
import app.views.FlowTransform;
import app.views.PanelView;
import app.views.ScrollingView;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.reactnativestripesdk.CustomPaymentMethodActivity;
import com.stripe.hcaptcha.task.Task;

import io.flutter.embedding.engine.FlutterJNI;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 through 28 have explicit cases and every other value falls to
     * the default countdown branch.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its required type is set by kind and is not
     * checked when the instance is built.
     */
    public final Object payload;

    /**
     * The caller must pair kind with a payload of the type that kind's case casts to.
     */
    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // The second argument is ignored; this always dispatches kind 14.
    public DispatchRunnable(PlayerImpl player, int variant) {
        this.kind = 14;
        this.payload = player;
    }

    /**
     * The player argument is not stored; only the message is kept, for deliverMessage() under kind
     * 15.
     */
    public DispatchRunnable(PlayerImpl player, PlayerMessage message) {
        this.kind = 15;
        this.payload = message;
    }

    /**
     * Kind 5: writes the holder's key-value store at most once per mark. The snapshot and the mark
     * reset happen under the holder's lock, and the writer call happens after the lock is
     * released, so it does not block other threads that lock the holder.
     */
    private void writePendingKeys() {
        Holder holder = (Holder)this.payload;
        AtomicReference reference = (AtomicReference)holder.third;
        Map map = null;
        reference.set(null);
        synchronized(holder) {
            if (((AtomicMarkableReference)holder.second).isMarked()) {
                KeyValueStore attrs = (KeyValueStore)((AtomicMarkableReference)holder.second).getReference();
                synchronized(attrs) {
                    // The copy is taken under the store's own lock, so the writer gets an
                    // unmodifiable snapshot that later changes to entries do not affect.
                    map = Collections.unmodifiableMap(new HashMap<>(attrs.entries));
                }

                AtomicMarkableReference marked = (AtomicMarkableReference)holder.second;
                // Only the mark is cleared and the same store object is kept, so nothing more is
                // written until something sets the mark again.
                marked.set((KeyValueStore)marked.getReference(), false);
            }
        }

        // map stays null when the mark was not set, so an unmarked holder makes no write call.
        if (map != null) {
            SessionMetadata callback = (SessionMetadata)holder.fourth;
            callback.writer.writeKeys(callback.sessionId, map, holder.first);
        }
    }

    /**
     * Kind 15: hands the message to its target on the current thread. A PlaybackException is
     * logged and rethrown wrapped in RuntimeException, because run() cannot throw a checked
     * exception.
     */
    private void deliverMessage() {
        PlayerMessage message = (PlayerMessage)this.payload;

        try {
            if (false) {
                throw (PlaybackException)null;
            }

            // Acquires and releases the message's lock before delivery.
            synchronized(message) {}

            try {
                message.target.handle(message.type, message.payload);
            } finally {
                // In finally, so the processed flag is set whether handle returns or throws.
                message.markAsProcessed(true);
            }
        } catch (PlaybackException e) {
            Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void run() {
        // Each case returns after its work, and kinds with no case of their own fall to default.
        switch(this.kind) {
            case 0: {
                // Kind 0: passes a HolderCallback tagged 3, built from this holder, to the
                // holder's scheduler cast as GuardedRunner.
                ExecutorHolder executor = (ExecutorHolder)this.payload;
                ((GuardedRunner)executor.dispatcher).run(new HolderCallback(executor, 3));
                return;
            }
            case 1: {
                Task.a((Task)this.payload);
                return;
            }
            case 2: {
                // Kind 2: runs queued actions from the head in order and stops once the receiver
                // records an error. For example, with [a, b, c] where b sets error, a and b are
                // removed and c stays queued.
                PendingQueue receiver = (PendingQueue)this.payload;
                ArrayList actions = receiver.pending;

                while(!actions.isEmpty() && receiver.error == null) {
                    ((QueuedAction)actions.get(0)).action.run();
                    // Removal comes after run, so an action that throws stays at the head and the
                    // exception propagates.
                    actions.remove(0);
                }

                return;
            }
            case 3: {
                // Kind 3: recreates the activity unless it is finishing.
                Activity activity = (Activity)this.payload;
                if (!activity.isFinishing()) {
                    Handler handler = ViewPrerenderer.handler;
                    Method getMessageHandlerMethod = ViewPrerenderer.relaunchMethod;
                    int androidVersion = Build.VERSION.SDK_INT;
                    // API 28 and above always take the plain recreate path.
                    if (androidVersion >= 28) {
                        activity.recreate();
                        return;
                    }

                    // Below API 28 the activity is relaunched through reflection where possible,
                    // falling back to a plain recreate on any failure.
                    if ((androidVersion != 26 && androidVersion != 27 || getMessageHandlerMethod != null)
                            && (ViewPrerenderer.hookMethod != null || ViewPrerenderer.legacyHookMethod != null)) {
                        try {
                            Object mToken = ViewPrerenderer.tokenField.get(activity);
                            // The reflective path needs both the token and the main-thread object;
                            // if either is null, control drops to the plain recreate below.
                            if (mToken != null) {
                                Object mainThread = ViewPrerenderer.threadField.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                    // The callbacks are registered and a PairTask tagged 1 is
                                    // posted before the relaunch. A PairTask tagged 2, carrying
                                    // the application and the callbacks, is posted in finally, so
                                    // it is queued even if the relaunch throws.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    handler.post(new PairTask(callbacks, mToken, 1));

                                    try {
                                        // On API 26 and 27 the reflected method is invoked on the
                                        // main-thread object with the token and fixed arguments;
                                        // other versions below 28 call recreate while the
                                        // callbacks are registered.
                                        if (androidVersion == 26 || androidVersion == 27) {
                                            getMessageHandlerMethod.invoke(mainThread, mToken, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new PairTask(application, callbacks, 2));
                                    }

                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    // Reached when the reflective members are unavailable, a field read gives
                    // null, or any reflective step threw.
                    activity.recreate();
                }

                return;
            }
            case 4: {
                // Kind 4: under the reference's lock it reads the pending value and clears the
                // mark, keeping the value. The write happens outside the lock and only if the
                // value was marked, so a marked null is still written.
                SessionMetadata receiver = (SessionMetadata)this.payload;
                String value;
                boolean changed = true;
                synchronized(receiver.pendingValue) {
                    if (receiver.pendingValue.isMarked()) {
                        value = receiver.pendingValue.getReference();
                        receiver.pendingValue.set(value, false);
                    } else {
                        value = null;
                        changed = false;
                    }
                }

                if (changed) {
                    receiver.writer.writeValue(receiver.sessionId, value);
                }

                return;
            }
            case 5: {
                writePendingKeys();
                return;
            }
            // Kind 6 emits on the signal held in the payload's target field, not on the payload
            // itself.
            case 6: {
                ((Signal)((Signal)this.payload).target).emit();
                return;
            }
            case 7: {
                // Kind 7: the running flag lets at most one task from this queue run at a time,
                // and a run that loses the compareAndSet does nothing.
                SerialExecutor handler = (SerialExecutor)this.payload;
                Executor executor = handler.executor;
                ConcurrentLinkedQueue tasks = handler.tasks;
                AtomicBoolean running = handler.running;
                if (running.compareAndSet(false, true)) {
                    try {
                        Runnable task = (Runnable)tasks.poll();
                        if (task != null) {
                            task.run();
                        }
                    } finally {
                        // Cleared before the queue is checked, so the next submitted run can take
                        // the flag.
                        running.set(false);
                        if (!tasks.isEmpty()) {
                            // Each run handles one task and resubmits while tasks remain; for
                            // example, three queued tasks take three runs, the last of which finds
                            // the queue empty and submits nothing.
                            executor.execute(new DispatchRunnable(handler, 7));
                        }

                    }
                }

                return;
            }
            case 8: {
                // Kind 8 unregisters the audio receiver held in third from the context held in
                // second.
                Holder holder = (Holder)this.payload;
                ((Context)holder.second).unregisterReceiver((AudioReceiver)holder.third);
                return;
            }
            case 9: {
                AudioReceiver receiver = (AudioReceiver)this.payload;
                // The player is updated with 3 and false only while the controller is enabled.
                if (receiver.controller.enabled) {
                    receiver.listener.player.update(3, false);
                }

                return;
            }
            // Kind 10 reaches the engine's JNI handle through the font loader and prefetches the
            // default font manager.
            case 10: {
                ((FlutterJNI)((EngineState)((FontLoader)this.payload).engine).jni).prefetchDefaultFontManager();
                return;
            }
            case 11: {
                // Kind 11: when the listener reference returns null, nothing happens.
                NetworkTypeUpdate update = (NetworkTypeUpdate)this.payload;
                BandwidthListener listener = (BandwidthListener)update.listenerRef.get();
                if (listener != null) {
                    int networkType = update.observer.getNetworkType();
                    BandwidthMeter meter = listener.meter;
                    synchronized(meter) {
                        int previousType = meter.networkType;
                        // Acts only if the previous type is 0 or reset-on-change is set, and only
                        // if the type differs or no country is known. For example, previous 0, new
                        // 0 and a country already set skips everything.
                        if ((previousType == 0 || meter.resetOnNetworkChange) && (previousType != networkType || meter.countryCode == null)) {
                            meter.networkType = networkType;
                            // Types 0, 1 and 8 record the new type but skip the country lookup and
                            // the estimate reset.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.countryCode == null) {
                                    Context context = meter.context;
                                    String info = ListUtil.INFO;
                                    String country;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Country comes from the telephony network ISO when it is
                                    // available and non-empty, otherwise from the default locale;
                                    // either one is passed through l0.
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager)context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        country = android.support.v4.media.session.a_2.l0(networkCountryIso);
                                    } else {
                                        country = android.support.v4.media.session.a_2.l0(Locale.getDefault().getCountry());
                                    }

                                    meter.countryCode = country;
                                }

                                // The estimate restarts from the initial bitrate for the new type,
                                // the interrupted sample is reported, and all sample and
                                // percentile state is cleared for a fresh measurement.
                                meter.bitrateEstimate = meter.initialBitrate(networkType);
                                long now = SystemClock.elapsedRealtime();
                                // Elapsed time is counted only while streams are active; for
                                // example, a sample start of 1000, now of 1500 and streamCount 2
                                // give 500, while streamCount 0 gives 0.
                                int sampleElapsed = meter.streamCount > 0 ? (int)(now - meter.sampleStartTime) : 0;
                                meter.notifyEstimate(meter.sampleBytes, sampleElapsed, meter.bitrateEstimate);
                                meter.sampleStartTime = now;
                                meter.sampleBytes = 0L;
                                meter.totalBytes = 0L;
                                meter.totalElapsedMs = 0L;
                                meter.percentile.samples.clear();
                                meter.percentile.currentSortOrder = -1;
                                meter.percentile.nextSampleIndex = 0;
                                meter.percentile.totalWeight = 0;
                            }
                        }
                    }
                }

                return;
            }
            case 12: {
                CarouselLayoutManager layoutManager = (CarouselLayoutManager)this.payload;
                layoutManager.o0();
                return;
            }
            case 13: {
                PlayerCore player = (PlayerCore)this.payload;
                SessionIdHolder sessionState = player.audioSessionState;
                Context context = player.context;
                String info = ListUtil.INFO;
                // generateAudioSessionId returns -1 on error, and that is stored as 0; any other
                // id, such as 42, is stored as is.
                int generatedId = AudioServices.getAudioManager(context).generateAudioSessionId();
                Integer sessionId = (Integer)(sessionState.value = generatedId == -1 ? 0 : generatedId);
                SessionIdUpdate update = new SessionIdUpdate(sessionState, sessionId, 0);
                HandlerWrapper handler = (HandlerWrapper)sessionState.handler;
                // The update is posted only while the handler's looper thread is alive; otherwise
                // the new id is stored but no update is posted.
                if (handler.handler.getLooper().getThread().isAlive()) {
                    handler.post(update);
                }

                return;
            }
            case 14: {
                // Kind 14 sends analytics event 1034, stamped with the current event time.
                TaskScope analytics = ((PlayerImpl)this.payload).analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1034, new EventAction(5));
                return;
            }
            case 15: {
                deliverMessage();
                return;
            }
            case 16: {
                ComposeOwner owner = (ComposeOwner)this.payload;
                // Measure and layout run before the semantics check, each in its own trace section
                // closed in finally. The pending flag is cleared only after both return, so it
                // stays set if either throws.
                Trace.beginSection("measureAndLayout");

                try {
                    owner.measureAndLayoutDelegate.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }

                Trace.beginSection("checkForSemanticsChanges");

                try {
                    owner.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }

                owner.semanticsCheckPending = false;
                return;
            }
            case 17: {
                TaskScope scope = (TaskScope)this.payload;
                // Event 1028 is sent before the listener set is released.
                scope.sendEvent(scope.currentEventTime(), 1028, new EventAction(13));
                scope.listeners.release();
                return;
            }
            case 18: {
                ActionModeHost host = (ActionModeHost)this.payload;
                ActionMode actionMode = host.actionMode;
                // A null action mode leaves nothing to finish.
                if (actionMode != null) {
                    actionMode.finish();
                }

                return;
            }
            // Kind 19 notifies listeners with -1 and an EventCallback tagged 7.
            case 19: {
                ((PlaybackReleaser)this.payload).notifyListeners(-1, new EventCallback(7));
                return;
            }
            case 20: {
                SessionTimer timer = (SessionTimer)this.payload;
                // At 300000 ms (five minutes) or more, the session is marked expired and the
                // counter restarts at 0; for example, 299999 leaves both unchanged.
                if (timer.elapsedMs >= 300000L) {
                    ((SessionState)timer.holder.value).expired = true;
                    timer.elapsedMs = 0L;
                }

                return;
            }
            case 21: {
                View view = ((ViewRemoval)this.payload).view;
                ViewParent parent = view.getParent();
                // Only a ViewGroup parent can remove the view, so a detached view or any other
                // parent type is left in place.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(view);
                }

                return;
            }
            case 22: {
                ((DeferredAction)this.payload).perform();
                return;
            }
            case 23: {
                View view = (ContentView)this.payload;
                // The view is re-measured and laid out at its current size and position.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return;
            }
            case 24: {
                View view = (PanelView)this.payload;
                // Same exact-size re-measure and layout as kind 23, applied to a panel view.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return;
            }
            case 25: {
                ((CustomPaymentMethodActivity)this.payload).finish();
                return;
            }
            case 26: {
                View view = (FlowTransform)this.payload;
                // Requests a later layout pass and a redraw instead of measuring immediately.
                view.requestLayout();
                view.invalidate();
                return;
            }
            case 27: {
                View view = (ScrollingView)this.payload;
                // Same exact-size re-measure and layout as kind 23, applied to a scrolling view.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return;
            }
            case 28: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner)this.payload;
                LifecycleRegistry registry = owner.registry;
                // Pause is dispatched only when the resumed counter is zero, and stop only when
                // the started counter is zero and a pause has been sent, so stop is never
                // dispatched ahead of pause.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }

                return;
            }
            default: {
                // Any other kind decrements pendingCount under the holder's lock unless the holder
                // is released. Reaching 0 completes the holder, and going below 0 records an
                // IllegalStateException as its failure; for example, 1 becomes 0 and completes,
                // and a further run makes it -1.
                LockedHolder holder = (LockedHolder)this.payload;
                synchronized(holder.lock) {
                    if (!holder.released) {
                        long remaining = holder.pendingCount - 1L;
                        holder.pendingCount = remaining;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException error = new IllegalStateException();
                                synchronized(holder.lock) {
                                    holder.failure = error;
                                }
                            } else {
                                holder.complete();
                            }
                        }
                    }
                }

                return;
            }
        }
    }
}
