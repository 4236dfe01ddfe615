/*
 * Implements many unrelated callback, factory and handler interfaces in one class, and each
 * constructor sets up the state for one role in the `first` and `second` fields. The roles include
 * a Flutter method-channel handler that shows and cancels toasts, and forwarders that route
 * map-item events to the collection owning the item. Others gather glyph spans, build requests,
 * clients and pipelines, load an extension constructor lazily, look up media tracks by type and
 * post events through a handler. Each method casts `first` and `second` to the types its own role
 * expects, so calling a method on an instance built for another role fails with a
 * ClassCastException.
 */
package app.toast

import adapters.TaggedAdapter
import adapters.TaggedFilter
import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import assetkeys.AssetKeyResolver
import codec.MessageCodecPair
import com.google.android.gms.tasks.Task
import common.ObserverRegistry
import common.PostedRunnable
import contextstage.ContextStage
import contexttask.ContextTask
import eventdata.ListenerEvent
import extension.ExtensionLoader
import extractor.ContainerExtractor
import extractor.DiscardingTrackSink
import extractor.TrackSink
import glyph.GlyphCallback
import glyph.GlyphMetadata
import glyph.GlyphSpan
import glyph.ModifiableSpannable
import holder.ContextHolder
import instance.InstanceHolder
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import listeners.EventListener
import loader.LoaderHolder
import logging.MediaLog
import mapcollection.ItemCollection
import mapinternal.MapItemDelegate
import mapmodel.MapItem
import mapmodel.RemoteCallException
import maps.ItemClickListener
import maps.ItemDragListener
import maps.ItemWindowClickListener
import maps.ItemWindowLongClickListener
import media.SampleBuffer
import media.StageAdapter
import notice.ToastCallback
import observe.ObservedValue
import observer.RegistryObserver
import pipeline.Pipeline
import provide.ValueProvider
import provider.CachedProvider
import registry.CachedFactory
import registry.ComponentStore
import registry.LazyFactory
import registry.ListenerRegistry
import registry.ValueFactory
import requests.RequestClient
import requests.RequestSource
import requests.TimeBase
import requests.TimedRequest
import solver.WeightedVariable
import stage.PipelineStage
import startup.StartupRunnable
import storage.StorageClient
import storage.StorageConfig
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskContinuation
import tasks.TaskListener
import taskutil.TaskResults
import text.Strings
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holder whose members serve different roles selected by [kind]; [first] and [second] carry the state for that role.
 */
@Suppress("DEPRECATION")
class ToastHandler : TaskContinuation, ValueFactory, CompletionListener, MethodChannel.MethodCallHandler, GlyphCallback,
    ValueProvider, ItemWindowClickListener, ItemClickListener, ItemDragListener, ItemWindowLongClickListener {

    /**
     * Every constructor sets this, but in the code here only toString reads it, where 14 selects
     * the weighted-variable format.
     */
    @JvmField
    val kind: Int
    /**
     * Role-specific: the Context for toasts, the collection-keyed map for map items, the lazily
     * built spannable for glyphs.
     */
    @JvmField
    var first: Any? = null
    /**
     * Role-specific: the last shown Toast, or the map from each map item to its ItemCollection.
     */
    @JvmField
    var second: Any? = null

    /**
     * Leaves both fields null; handleGlyph relies on this to create its spannable on first use.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    companion object {
        @JvmStatic
        fun removeFromMap(item: Any?) {
            // A RemoteException from the delegate call is rethrown wrapped in RemoteCallException.
            val mapItem = item as MapItem
            try {
                val delegate = mapItem.delegate as MapItemDelegate
                delegate.X(delegate.W(), 1)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
    }

    override fun onWindowLongClick(item: MapItem) {
        // An item with no entry in the item-to-collection map is ignored, as it is in the other
        // map-event forwarders.
        val collection = (second as HashMap<Any?, Any?>)[item] as ItemCollection?
        if (collection != null) {
            val listener = collection.windowLongClickListener
            listener?.onWindowLongClick(item)
        }
    }

    override fun handleGlyph(sequence: CharSequence, start: Int, end: Int, metadata: GlyphMetadata): Boolean {
        // Flags 6 (binary 110) have bit 4 set, so no span is added, while flags 3 do not. Either
        // way the method returns true.
        if ((metadata.flags and 4) > 0) {
            return true
        }
        if (first == null) {
            // Built once per instance from the first sequence seen; a plain CharSequence is copied
            // into a SpannableString so spans can be attached.
            first = ModifiableSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = GlyphSpan(metadata)
        (first as ModifiableSpannable).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun then(value: Any?): PendingTask {
        val source = first as RequestSource
        val timeBase = second as TimeBase
        val timestamp = value as Long
        val baseTime = timeBase.baseTime
        // The result is an already-completed task; a value that is null or not a Long throws on
        // the cast above.
        return TaskResults.completed(TimedRequest(source.key, baseTime, timestamp))
    }

    override fun create(): Any {
        val context = (first as ContextHolder).context
        // A store is requested from the factory on every call; whether it is shared depends on
        // that factory.
        val store = (second as CachedFactory).create() as ComponentStore
        val adapter = TaggedAdapter(4)
        return RequestClient(context, store, adapter)
    }

    fun buildPipeline(): Pipeline {
        val firstStage = StageAdapter(15)
        val context = first as Context
        val pipeline = second as Pipeline
        // Six stages in fixed order, with two distinct StageAdapter(15) instances in the first and
        // fifth positions; the context and pipeline come from the kind 4 constructor.
        val stages = arrayOf<PipelineStage>(
            firstStage, ContextStage(context, pipeline), TaggedFilter(14), TaggedAdapter(14), StageAdapter(15),
            ContextTask(context, pipeline, 27)
        )
        return Pipeline(stages)
    }

    override fun onDragStart(item: MapItem) {
        val collection = (second as HashMap<Any?, Any?>)[item] as ItemCollection?
        if (collection != null) {
            val listener = collection.dragListener
            listener?.onDragStart(item)
        }
    }

    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        val loadFailed = second as AtomicBoolean
        // Locking on the flag object lets only one thread at a time attempt the load.
        val constructor = synchronized(loadFailed) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // The varargs are passed to the constructor as given; a mismatch surfaces as
            // IllegalStateException.
            return constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    override fun get(): Any {
        val context = (first as InstanceHolder).instance as Context
        val config = (second as CachedProvider).get()
        // A new StorageClient is built on every call.
        return StorageClient(context, config as StorageConfig)
    }

    override fun getResult(): Any? {
        // Stays null if every glyph was skipped by the flag check or handleGlyph never ran.
        return first as ModifiableSpannable?
    }

    fun detach(item: MapItem) {
        val map = second as HashMap<Any?, Any?>
        val collection = map[item]
        // The item is unmapped first; the collection's own entry is then dropped from the
        // collection-keyed map, and a null key is removed if the item was unknown.
        map.remove(item)
        (first as HashMap<Any?, Any?>).remove(collection)
    }

    fun remove(item: Any?): Boolean {
        val collection = (second as HashMap<Any?, Any?>)[item] as ItemCollection?
        if (collection != null) {
            val manager = collection.manager
            // Only when the collection really held the item is it cleared from the manager's map
            // and from the map itself; otherwise the method returns false.
            if (collection.items.remove(item)) {
                (manager.second as HashMap<Any?, Any?>).remove(item)
                removeFromMap(item)
                return true
            }
        }
        return false
    }

    override fun onDrag(item: MapItem) {
        val collection = (second as HashMap<Any?, Any?>)[item] as ItemCollection?
        if (collection != null) {
            val listener = collection.dragListener
            listener?.onDrag(item)
        }
    }

    fun trackFor(type: Int): TrackSink {
        var index = 0
        // `first` and `second` are parallel arrays. For types [1, 2], type 2 returns the second
        // buffer, and with duplicate types the first match wins.
        while (true) {
            val types = first as IntArray
            if (index >= types.size) {
                break
            }
            if (type == types[index]) {
                return (second as Array<SampleBuffer>)[index]
            }
            index++
        }
        MediaLog.error("BaseMediaChunkOutput", "Unmatched track of type: $type")
        // An unmatched type is logged, and its samples go to a sink that drops them.
        return DiscardingTrackSink()
    }

    fun postEvent(event: ListenerEvent) {
        val handler = first as Handler?
        handler?.post(PostedRunnable(this, event, 3))
    }

    override fun onComplete(task: Task<*>) {
        val registry = first as ListenerRegistry
        val listener = second as TaskListener
        // The task's outcome is not checked; the listener is removed under the registry's lock on
        // success or failure alike.
        synchronized(registry.lock) {
            registry.listeners.remove(listener)
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val context = first as Context
        // Handles "showToast" and "cancel" and reports any other method as not implemented.
        when (call.method) {
            "showToast" -> {
                // A missing argument becomes the string "null", so length falls back to short and
                // gravity to bottom.
                val msg = call.argument<Any?>("msg").toString()
                val length = call.argument<Any?>("length").toString()
                val gravity = call.argument<Any?>("gravity").toString()
                val bgcolor = call.argument<Any>("bgcolor") as Number?
                val textcolor = call.argument<Any>("textcolor") as Number?
                val fontSize = call.argument<Any>("fontSize") as Number?
                val fontAsset = call.argument<Any>("fontAsset") as String?
                var finalGravity = if (gravity == "top") Gravity.TOP else Gravity.BOTTOM
                // "top" maps to TOP and "center" to CENTER; any other value gives BOTTOM.
                finalGravity = if (gravity == "center") Gravity.CENTER else finalGravity
                val duration = if (length == "long") Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                // A background color selects the inflated custom layout; without one the
                // platform's default toast is used.
                if (bgcolor != null) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout = inflater.inflate(R.layout.custom_toast,null )
                    //initiate view
                    val toastTextView = layout.findViewById<TextView>(R.id.toast_text_view)

                    //set text
                    toastTextView.text = msg
                    //set background color
                    val background = context.getDrawable(R.drawable.rounded_bg)
                    // SRC_IN tints the drawable with the color. A Long such as 0xFF2196F3
                    // (4280391411) becomes the Int -14575885, which keeps the same ARGB bits.
                    background!!.setColorFilter(bgcolor.toInt(), PorterDuff.Mode.SRC_IN)
                    toastTextView.background = background
                    if(fontSize != null){
                        // TextView.setTextSize(float) takes the value in sp.
                        toastTextView.textSize = fontSize.toFloat()
                    }
                    if(textcolor != null){
                        toastTextView.setTextColor(textcolor.toInt())
                    }
                    val toast = Toast(context)
                    // Stored before it is shown so a later "cancel" can reach it; each showToast
                    // replaces the previous reference.
                    second = toast
                    toast.duration = duration
                    if(fontAsset!=null){

                        val assetManager: AssetManager = context.assets
                        // createFromAsset receives the key resolved for the asset name, not the
                        // raw name passed in.
                        val key: String = (LoaderHolder.instance().resolver as AssetKeyResolver).getLookupKeyForAsset(fontAsset)
                        val typeface: Typeface = Typeface.createFromAsset(assetManager, key)
                        toastTextView.typeface = typeface

                    }
                    (second as Toast?)?.view = layout

                } else {
                    Log.d("MORGAN","showToast: $bgcolor $textcolor $fontSize $fontAsset")
                    val toast = Toast.makeText(context, msg, duration)
                    second = toast
                    // Only below API 30 is the default view fetched and restyled; from 30 on only
                    // the message and duration apply.
                    if (android.os.Build.VERSION.SDK_INT < 30) {
                        val view = toast?.view
                        val text = view!!.findViewById<View>(android.R.id.message) as TextView
                        if(fontSize != null){
                            text.textSize = fontSize.toFloat()
                        }
                        if(textcolor != null){
                            text.setTextColor(textcolor.toInt())
                        }
                        if(fontAsset!=null){
                            val assetManager: AssetManager = context.assets
                            val key: String = (LoaderHolder.instance().resolver as AssetKeyResolver).getLookupKeyForAsset(fontAsset)
                            val typeface: Typeface = Typeface.createFromAsset(assetManager, key)
                            text.typeface = typeface
                        }
                    }
                }
                try{
                    // Top and bottom toasts get a 100-pixel vertical offset and center toasts
                    // none; any exception is swallowed so the toast is still shown.
                    if(finalGravity!= Gravity.CENTER){
                        (second as Toast?)?.setGravity(finalGravity, 0, 100)
                    }else{
                        (second as Toast?)?.setGravity(finalGravity, 0, 0)
                    }

                }catch(Exception: Exception){

                }
                // An Activity context shows the toast on its UI thread; any other context shows it
                // on the calling thread.
                if (context is Activity) {
                    context.runOnUiThread(Runnable {
                        (second as Toast?)?.show()
                    })
                }else{
                    (second as Toast?)?.show()
                }
                // Toast.addCallback exists from API 30, so the callback is attached only there,
                // after show.
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    (second as Toast?)?.addCallback(ToastCallback(this))
                }
                // Success is reported at once, not when the toast is dismissed.
                result.success(true)
            }
            "cancel" -> {
                val toast = second as Toast?
                if (toast != null) {
                    toast.cancel()
                    // Clearing the reference makes a repeated cancel do nothing but still report
                    // success.
                    second = null
                }
                result.success(true)
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    override fun onWindowClick(item: MapItem) {
        val collection = (second as HashMap<Any?, Any?>)[item] as ItemCollection?
        if (collection != null) {
            val listener = collection.windowClickListener
            listener?.onWindowClick(item)
        }
    }

    override fun toString(): String {
        when (kind) {
            14 -> {
                val variable = first as WeightedVariable?
                var s = "[ "
                if (variable != null) {
                    // Reads the first nine strengths. With a null variable the result is "[ ]
                    // null".
                    for (i in 0 until 9) {
                        s = Strings.builder(s).append((first as WeightedVariable).strengths[i]).append(" ").toString()
                    }
                }
                return s + "] " + (first as WeightedVariable?)
            }
            else -> return super.toString()
        }
    }

    override fun onItemClick(item: MapItem): Boolean {
        val collection = (second as HashMap<Any?, Any?>)[item] as ItemCollection?
        if (collection != null) {
            val listener = collection.clickListener
            if (listener != null) {
                // The listener's return value is passed through; false when no collection or
                // listener is found.
                return listener.onItemClick(item)
            }
        }
        return false
    }

    override fun onDragEnd(item: MapItem) {
        val collection = (second as HashMap<Any?, Any?>)[item] as ItemCollection?
        if (collection != null) {
            val listener = collection.dragListener
            listener?.onDragEnd(item)
        }
    }

    constructor(holder: ContextHolder, factory: LazyFactory, adapter: TaggedAdapter) {
        kind = 2
        first = holder
        // Builder for the create role, which reads the holder's context and the factory.
        second = factory
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        // Leaves `first` null.
        second = value
    }

    constructor(firstValue: Any?, secondValue: Any?, kind: Int) {
        this.kind = kind
        first = firstValue
        second = secondValue
    }

    constructor(registry: ObserverRegistry, value: ObservedValue) {
        kind = 13
        second = value
        // The observer is registered before `first` gets its empty set.
        registry.addObserver(RegistryObserver(this, 0))
        first = HashSet<Any?>()
    }

    constructor(context: Context) {
        kind = 4
        first = context
        val pipeline = Pipeline(11)
        second = pipeline
        // The app's installed package path is added to the pipeline that buildPipeline later
        // reuses.
        pipeline.addPath(context.applicationInfo.sourceDir)
    }

    constructor(pair: MessageCodecPair) {
        kind = 16
        HashMap<Any?, Any?>()
        second = HashMap<Any?, Any?>()
        first = pair
        // The startup runnable runs later on the main thread, after this constructor has set both
        // fields.
        Handler(Looper.getMainLooper()).post(StartupRunnable(this, 24))
    }

    constructor(handler: Handler?, listener: EventListener?) {
        kind = 6
        // A non-null listener requires a non-null handler or this throws; with no listener `first`
        // stays null and postEvent does nothing.
        first = if (listener != null) handler!! else null
        second = listener
    }

    constructor(loader: ExtensionLoader) {
        kind = 8
        first = loader
        // Load-failure flag for createExtractor; it starts false.
        second = AtomicBoolean(false)
    }

    constructor() {
        kind = 15
        first = HashMap<Any?, Any?>()
        // Empty maps for the map-item role: `first` is keyed by collection and `second` maps each
        // item to its collection.
        second = HashMap<Any?, Any?>()
    }
}
