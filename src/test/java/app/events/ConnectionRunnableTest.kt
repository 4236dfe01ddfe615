/*
 * Tests ConnectionRunnable, which installs a connected service in ServiceClient. When bound, the
 * service becomes the client's registry, queued runnables are drained, the connecting flag is
 * cleared and the outcome is logged under the Measurement tag. Kind 1 handles the remote variant,
 * and an existing registry is never replaced.
 */
package app.events

import android.content.ComponentName
import android.os.Looper
import com.google.android.gms.internal.measurement.MeasurementService
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConnectionRunnableTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The dispatcher runs on the main looper, so posted connection work only happens when that
     * looper is idled.
     */
    private val client = ServiceClient(app, DispatcherDefault(TaskState(), Looper.getMainLooper()))
    private val service = MeasurementService()
    private fun logs() = ShadowLog.getLogsForTag("Measurement").map { it.type to it.msg }

    @Test
    fun boundServiceIsInstalledAndTheQueueDrained() {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, "M"), service)
        var drained = false
        // The queued runnable records whether the registry is already the service when it runs, so
        // the queue is drained only after the service is installed.
        client.queue += Runnable { drained = client.registry === service }
        client.startConnecting()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(drained)
        assertFalse(client.connection.connecting)
        assertEquals(listOf(3 to "Connected to service"), logs())
    }

    @Test
    fun remoteVariantShutsItsExecutorDown() {
        val executor = Executors.newSingleThreadExecutor()
        client.executor = executor
        // Kind 1 installs the service, shuts down the client's executor and clears that field.
        ConnectionRunnable(client.connection, service, 1).run()
        assertSame(service, client.registry)
        assertTrue(executor.isShutdown)
        assertNull(client.executor)
        assertEquals(listOf(5 to "Connected to remote service"), logs())
    }

    @Test
    fun alreadyConnectedOnlyClearsConnecting() {
        val first = MeasurementService()
        client.registry = first
        client.connection.connecting = true
        // With a registry already set, the runnable keeps the first one, only clears connecting,
        // and logs nothing.
        ConnectionRunnable(client.connection, service, 0).run()
        assertFalse(client.connection.connecting)
        assertSame(first, client.registry)
        assertEquals(listOf<Any>(), logs())
    }
}
