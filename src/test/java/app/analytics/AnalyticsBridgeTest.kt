/*
 * Checks AnalyticsBridge through a local MeasurementService. The service answers queries from its
 * answers map, keyed by task name and number, and records each command in calls. Reads must return
 * the answered values, or fixed fallbacks when the answer is an empty Bundle, and commands must
 * reach the service in the order they were issued.
 */
package app.analytics

import android.os.Bundle
import com.google.android.gms.internal.measurement.MeasurementService
import com.google.android.gms.internal.measurement.MeasurementQueue
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsBridgeTest {
    private val service = MeasurementService()
    private val q = MeasurementQueue(service)
    private val bridge = AnalyticsBridge(q)

    @Test
    fun readsValuesTheServiceAnswers() {
        // The property Bundle mixes types; the expected map shows the Boolean d dropped while the
        // Double, Long and String pass through.
        service.answers += mapOf("ValueFetchTask:3" to "MainActivity", "ValueFetchTask:4" to "Main", "ValueFetchTask:0" to "1:app", "ValueFetchTask:1" to "id",
            "ValueFetchTask:2" to 42L, "ConditionalPropertyTask:1" to arrayListOf(Bundle()), "CountTask:2" to 30,
            "EventTask:properties" to Bundle().apply { putDouble("a", 1.5); putLong("b", 2); putString("c", "x"); putBoolean("d", true) })
        assertEquals(listOf("MainActivity", "Main", "1:app", "id"), listOf(bridge.a(), bridge.b(), bridge.l(), bridge.k()))
        assertEquals(42L, bridge.g())
        assertEquals(1, bridge.i("n", "o").size)
        assertEquals(30, bridge.j("o"))
        assertEquals(mapOf("a" to 1.5, "b" to 2L, "c" to "x"), bridge.m("o", "p", true))
    }

    @Test
    fun noAnswerGivesTheFallbacks() {
        // The test requires that g moves the queue's d from 4 to 5.
        q.d = 4
        bridge.g()
        assertEquals(5, q.d)
        service.answers += listOf("ConditionalPropertyTask:1", "CountTask:2", "EventTask:properties").associateWith { Bundle() }
        // assertSame demands the exact shared Collections.EMPTY_LIST and EMPTY_MAP instances, not
        // merely equal empty ones.
        assertSame(java.util.Collections.EMPTY_LIST, bridge.i("n", "o"))
        assertEquals(25, bridge.j("o"))
        assertSame(java.util.Collections.EMPTY_MAP, bridge.m("o", "p", false))
    }

    @Test
    fun postsCommandsInOrder() {
        val b = Bundle()
        bridge.e("app", "purchase", b); bridge.c(b); bridge.h("n", "o", b); bridge.d("unit"); bridge.f("unit")
        // Polls up to 101 times at 10 ms, about one second, until the five calls have arrived.
        for (i in 0..100) if (service.calls.size < 5) Thread.sleep(10)
        // The first entry ends with true, which e appends itself; Bundles compare by identity, so
        // the same object must come through.
        assertEquals(listOf(listOf("EventTask:event", "app", "purchase", b, true), listOf("BundleTask:0", b), listOf("ConditionalPropertyTask:0", "n", "o", b),
            listOf("CommandTask:2", "unit"), listOf("CommandTask:1", "unit")), service.calls)
    }

    @Test
    fun callableFetchesIds() {
        val analytics = FirebaseAnalytics(q)
        service.answers += mapOf("ValueFetchTask:5" to "abc123", "ValueFetchTask:6" to 1700000000L)
        assertEquals("abc123", AnalyticsCallable(analytics, 0).call())
        assertEquals(1700000000L, AnalyticsCallable(analytics, 1).call())
        assertEquals(listOf(listOf("ValueFetchTask:5"), listOf("ValueFetchTask:6")), service.calls)
        // A null analytics instance fails in the constructor, before call is ever reached.
        assertThrows(NullPointerException::class.java) { AnalyticsCallable(null, 1) }
    }
}
