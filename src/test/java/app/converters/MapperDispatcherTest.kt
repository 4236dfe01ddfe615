/*
 * Exercises MapperDispatcher, which picks a one-argument conversion by an integer kind and applies
 * it to the argument. The cases cover Robolectric-backed resources and activities, navigation,
 * JSON, Stripe and session helpers. Every call builds a fresh dispatcher through md, so kinds
 * share no dispatcher state. They do share globals: the log shadow, GenericScreenKt.opened and
 * CallbackRegistry.observers. The observer test puts the list back to empty so later tests see no
 * observers.
 */
package app.converters

import android.app.Activity
import android.view.ContextThemeWrapper
import com.stripe.android.core.exception.APIConnectionException
import com.stripe.android.financialconnections.features.generic.GenericScreenKt
import com.stripe.android.model.CardBrand
import creation.ViewModelInitializer
import datastore.CorruptedDataException
import descriptors.SerialDescriptorBuilder
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavOptionsBuilder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import platform.AndroidLocals
import runtime.ContextHolder
import runtime.StateHolder
import sessions.EmptyResult
import snapshots.CallbackRegistry
import viewmodels.ViewModelWrapper

@RunWith(RobolectricTestRunner::class)
class MapperDispatcherTest {
    /**
     * The result is whatever invoke returns; kinds that only have side effects return Unit, which
     * the tests compare against.
     */
    private fun md(kind: Int, p: Any?) = MapperDispatcher(kind).invoke(p)

    @Test
    fun runsActionsAndBuildsFromExtras() {
        val state = StateHolder()
        // With no action set, kind 4 still returns Unit, so an absent action is skipped rather
        // than failing.
        assertEquals(Unit, md(4, state))
        var runs = 0
        // The action counts its own calls, so one run of kind 4 must leave runs at exactly 1.
        state.action = object : () -> Any? { override fun invoke(): Any? = runs++ }
        assertEquals(Unit, md(4, state))
        assertEquals(1, runs)
        // Kind 5 builds a ViewModelWrapper whose handle is the initializer's extras map,
        // unchanged.
        assertEquals(mapOf("id" to 7), (md(5, ViewModelInitializer(mapOf("id" to 7))) as ViewModelWrapper).handle)
    }

    @Test
    fun navigation() {
        val options = NavOptionsBuilder()
        // Kind 6 edits the options builder in place and returns Unit; singleTop must be on
        // afterwards.
        assertEquals(Unit, md(6, options))
        assertTrue(options.singleTop)
        val graph = NavGraph(1).apply { graphInfo.startDestinationId = 5 }
        val start = NavDestination(5).apply { parent = graph }
        val other = NavDestination(6).apply { parent = graph }
        // Kind 7 returns the parent graph only for the graph's start destination. start (id 5)
        // matches startDestinationId 5, other (id 6) does not, and the graph itself has no parent,
        // so both of those give null.
        assertSame(graph, md(7, start))
        assertNull(md(7, other))
        assertNull(md(7, graph))
        // Kind 9 returns the destination's own id, 6 here.
        assertEquals(6, md(9, other))
    }

    @Test
    fun json() {
        val builder = SerialDescriptorBuilder()
        assertEquals(Unit, md(10, builder))
        // Kind 10 adds the five JSON element kinds in this fixed order, so index 3 is the object
        // descriptor.
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), builder.elementNames)
        assertEquals("JsonObject", builder.elementDescriptors[3].original)
        // Kind 11 renders a map entry as a quoted key, a colon and the value. The quote inside the
        // key a"b is escaped, giving "a\"b":1.
        assertEquals("\"a\\\"b\":1", md(11, mapOf("a\"b" to JsonPrimitive(1)).entries.first()))
        // Kinds 24 and 27 both act as Json builder blocks and must each turn on ignoreUnknownKeys.
        for (k in intArrayOf(24, 27)) {
            val json = Json { md(k, this) }
            assertTrue(json.configuration.ignoreUnknownKeys)
        }
    }

    @Test
    fun resourcesAndActivity() {
        val app = RuntimeEnvironment.getApplication()
        val res = app.resources
        assertEquals(false, md(12, res))
        res.configuration.uiMode = 0x21
        // Kind 13 reads configuration.uiMode from the resources: 0x21 gives true and 0x11 gives
        // false. Kind 12 gives false on the default resources.
        assertEquals(true, md(13, res))
        res.configuration.uiMode = 0x11
        assertEquals(false, md(13, res))
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val node = ContextHolder()
        // Kind 14 reads the local context and unwraps it to an Activity. It gives null when no
        // context is set and the activity when the context is a ContextThemeWrapper around it. A
        // plain application context also gives null.
        assertNull(md(14, node))
        node.locals[AndroidLocals.localContext] = ContextThemeWrapper(activity, 0)
        assertSame(activity, md(14, node))
        node.locals[AndroidLocals.localContext] = app
        assertNull(md(14, node))
    }

    @Test
    fun failuresAndStripeGlue() {
        val e = IOException("io")
        // Kind 15 unwraps a Result and rethrows the very same exception instance on failure.
        assertSame(e, assertThrows(IOException::class.java) { MapperDispatcher(15).invoke(Result.failure<Int>(e)) })
        assertEquals("visa", md(16, CardBrand.Visa))
        val corrupt = CorruptedDataException("bad")
        // A corrupted-data exception maps to the shared EmptyResult.empty and writes exactly one
        // log under the FirebaseSessions tag, with the exception attached.
        assertSame(EmptyResult.empty, md(17, corrupt))
        val log = ShadowLog.getLogsForTag("FirebaseSessions").single()
        assertEquals("CorruptionException in session configs DataStore", log.msg)
        assertSame(corrupt, log.throwable)
        // Kind 18 wraps a plain string as the message of an APIConnectionException.
        assertEquals("timeout", (md(18, "timeout") as APIConnectionException).message)
        // Kind 23 hands the URL to GenericScreenKt, which appends it to opened.
        md(23, "https://x")
        assertEquals("https://x", GenericScreenKt.opened.last())
    }

    @Test
    fun constantsIdentityAndDefault() {
        // Kind 19 returns null whatever the argument, kind 26 returns its argument as the same
        // instance, and kind 29 returns Unit.
        assertNull(md(19, "x"))
        val saved = Any()
        assertSame(saved, md(26, saved))
        assertEquals(Unit, md(29, "x"))
    }

    @Test
    fun broadcastsWritesToObserversInOrderUnderTheLock() {
        val seen = ArrayList<Any?>()
        val observer = { tag: String -> object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? = seen.add(listOf(tag, p1, Thread.holdsLock(CallbackRegistry.lock)))
        } }
        // Kind 28 calls each observer in list order with the argument while holding
        // CallbackRegistry.lock, so every record shows true.
        CallbackRegistry.observers = listOf(observer("f"), observer("g"))
        assertEquals(Unit, md(28, "s"))
        assertEquals(listOf(listOf("f", "s", true), listOf("g", "s", true)), seen)
        // The observer list is global, so it is reset so that later tests do not call these
        // observers.
        CallbackRegistry.observers = emptyList<Any?>()
    }
}
