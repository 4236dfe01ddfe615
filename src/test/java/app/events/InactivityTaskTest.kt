/*
 * Tests InactivityTask, the delayed task that ServiceClient uses to drop an idle connection and
 * report stalled work. Kind 0 disconnects and kind 1 logs that tasks are queued too long. The task
 * must run on the dispatcher's worker thread, which here is the main looper, and it needs the
 * dispatcher's TaskState.
 */
package app.events

import android.os.Looper
import com.google.android.gms.internal.measurement.MeasurementService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InactivityTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dispatcher = DispatcherDefault(TaskState(), Looper.getMainLooper())
    private val client = ServiceClient(app, dispatcher)
    private fun logs() = ShadowLog.getLogsForTag("Measurement").map { it.type to it.msg }

    @Test
    fun idleConnectionIsDroppedAndStallsAreReported() {
        client.registry = MeasurementService()
        // Resetting schedules the inactivity check, so after IDLE_MS the registry is cleared and
        // the connection unbound.
        client.resetState()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceClient.IDLE_MS))
        assertNull(client.registry)
        assertEquals(listOf(client.connection), shadowOf(app).unboundServiceConnections)
        InactivityTask(client, dispatcher, 0).execute()
        // Scheduled with no delay, the stall report runs only when the looper is idled.
        InactivityTask(client, dispatcher, 1).schedule(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3 to "Inactivity, disconnecting from the service", 4 to "Tasks have been queued for a long time"), logs())
    }

    @Test
    fun needsItsWorkerAndLogger() {
        var error: Throwable? = null
        // Run off the main looper, execute throws IllegalStateException, which the thread captures
        // for the assertion.
        Thread { error = runCatching { InactivityTask(client, dispatcher, 0).execute() }.exceptionOrNull() }.apply { start(); join() }
        assertEquals(IllegalStateException::class.java, error?.javaClass)
        // A dispatcher without a TaskState also makes execute throw IllegalStateException, even on
        // the right thread.
        val bare = DispatcherDefault(null, Looper.getMainLooper())
        assertThrows(IllegalStateException::class.java) { InactivityTask(ServiceClient(app, bare), bare, 1).execute() }
    }
}
