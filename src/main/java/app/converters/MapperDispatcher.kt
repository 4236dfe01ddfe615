/*
 * Implements a one-argument function whose behaviour is fixed at construction by an integer kind,
 * so one class can stand in for many small lambdas. Each call casts its argument to the type that
 * branch expects, and a wrong type fails with a ClassCastException. The branches build wrappers,
 * restore saved values, change builders or return a derived value. Case 2 reads the two-slot list
 * that SaverDispatcher kind 22 writes, so both must keep the same slot order. Kinds with no branch
 * return Unit.
 */
package app.converters

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.l0_2
import com.stripe.android.common.analytics.AnalyticsKtxKt
import com.stripe.android.core.exception.APIConnectionException
import com.stripe.android.financialconnections.features.generic.GenericScreenKt
import com.stripe.android.financialconnections.lite.di.Di
import com.stripe.android.link.serialization.PopupPayload
import com.stripe.android.model.CardBrand
import com.stripe.android.view.o
import creation.ViewModelInitializer
import datastore.CorruptedDataException
import descriptors.SerialDescriptorBuilder
import failures.Failures
import json.LazyDescriptor
import jsonformat.JsonStrings
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import navigation.NavDestination
import navigation.NavOptionsBuilder
import platform.AndroidLocals
import runtime.ContextHolder
import runtime.LocalValues
import runtime.StateHolder
import saveable.SavedMap
import sessions.EmptyResult
import snapshots.CallbackRegistry
import style.BoolHolderS
import style.IntHolderE
import style.IntHolderR
import units.UnitSource
import viewmodels.ViewModelWrapper

/** Restore functions and small callbacks, selected by [kind]. */
class MapperDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Ignores the source and selects kind 15, so invoking this instance takes the branch that
     * throws its argument.
     */
    constructor(source: UnitSource) : this(15)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> IntHolderK2(p1 as Int)
        1 -> IntHolderE(p1 as Int)
        2 -> {
            val list = p1 as List<*>
            val first = list[0]
            val saver = SaverKeys.intValueSaver
            // A false or null in the first slot means no value was saved, so the result is null
            // and the flag in the second slot is never read.
            val restored = if (first == false || first == null) {
                null
            } else {
                (saver.restore as (Any?) -> Any?).invoke(first) as IntHolderR?
            }
            // The result pairs the restored holder's value with the Boolean from the second slot.
            if (restored == null) null else BoolHolderS(restored.value, list[1] as Boolean)
        }
        3 -> IntHolderR(p1 as Int)
        // Runs the holder's action only when one is set; the result is Unit either way.
        4 -> {
            (p1 as StateHolder).action?.invoke()
            Unit
        }
        5 -> ViewModelWrapper(l0_2.b(p1 as ViewModelInitializer))
        6 -> {
            (p1 as NavOptionsBuilder).singleTop = true
            Unit
        }
        // Both kinds give the parent graph only when this destination is that graph's start
        // destination. A destination without a parent, or one that is not the start, gives null.
        7, 8 -> {
            val navGraph = (p1 as NavDestination).parent
            if (navGraph != null) {
                if (navGraph.graphInfo.startDestinationId == (p1 as NavDestination).id) (p1 as NavDestination).parent else null
            } else {
                null
            }
        }
        9 -> (p1 as NavDestination).id
        10 -> {
            val builder = (p1 as SerialDescriptorBuilder)
            // Each call adds one element, so the order of these five calls fixes each name's
            // element index.
            SerialDescriptorBuilder.addElement(builder, "JsonPrimitive", LazyDescriptor(o(7)))
            SerialDescriptorBuilder.addElement(builder, "JsonNull", LazyDescriptor(o(8)))
            SerialDescriptorBuilder.addElement(builder, "JsonLiteral", LazyDescriptor(o(9)))
            SerialDescriptorBuilder.addElement(builder, "JsonObject", LazyDescriptor(o(10)))
            SerialDescriptorBuilder.addElement(builder, "JsonArray", LazyDescriptor(o(11)))
            Unit
        }
        11 -> {
            // Renders one object entry as a quoted key, a colon and the value's own string form,
            // so key a with value 1 gives the quoted a followed by :1.
            val (key, value) = (p1 as Map.Entry<String, JsonElement>)
            val builder = StringBuilder()
            JsonStrings.appendQuoted(key, builder)
            builder.append(':').append(value).toString()
        }
        // Returns false whatever the resources hold.
        12 -> {
            (p1 as Resources)
            false
        }
        // Only the night bits of uiMode are compared, so this is true only in night mode.
        13 -> ((p1 as Resources).getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        14 -> {
            // Walks the wrapper chain of the current local context. The result is null when the
            // chain ends without an activity, or when the context is not a wrapper at all.
            var context = LocalValues.currentValueOf(p1 as ContextHolder, AndroidLocals.localContext) as Context?
            var activity: Activity? = null
            // Unwrap context wrappers until an activity is found.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    activity = context
                    break
                }
                context = context.baseContext
            }
            activity
        }
        15 -> throw Failures.asThrowable(p1)
        16 -> AnalyticsKtxKt.a(p1 as CardBrand)
        17 -> {
            val exception = p1 as CorruptedDataException
            // A corrupted store is logged as a warning and turned into an empty result instead of
            // propagating the exception.
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
            EmptyResult.empty
        }
        18 -> APIConnectionException.Companion.a(p1 as String)
        // These kinds discard the argument and yield null.
        19, 20, 21, 22 -> null
        23 -> GenericScreenKt.e(p1 as String)
        24 -> Di.a(p1 as JsonBuilder)

        25 -> SavedMap(p1 as Map<*, *>)
        // Returns the argument unchanged.
        26 -> p1
        27 -> PopupPayload.c(p1 as JsonBuilder)
        28 -> {
            // The lock is held for the whole loop, so code that also takes this lock cannot change
            // the observer list while callbacks run.
            synchronized(CallbackRegistry.lock) {
                val observers = CallbackRegistry.observers
                for (i in observers.indices) {
                    (observers[i] as (Any?) -> Any?).invoke(p1)
                }
            }
            Unit
        }
        else -> Unit
    }
}
