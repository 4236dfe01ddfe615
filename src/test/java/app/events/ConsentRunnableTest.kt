/*
 * Tests ConsentRunnable, which sends consent settings to the measurement service through
 * ServiceClient. Kind 0 starts connecting. Kinds 1 and 2 send the two consent settings when a
 * registry is present, or log a failure when it is missing or throws. Runnables queued before
 * connection run once the service is bound.
 */
package app.events

import android.content.ComponentName
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import com.google.android.gms.internal.measurement.MeasurementService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConsentRunnableTest {
    private val app = RuntimeEnvironment.getApplication()
    private val client = ServiceClient(app, DispatcherDefault(TaskState(), Looper.getMainLooper()))
    private val service = MeasurementService()
    private fun logs() = ShadowLog.getLogsForTag("Measurement").map { it.msg }

    @Test
    fun startsConnectingThenSendsConsent() {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, "M"), service)
        // Queued before connecting, this kind 1 send runs only after binding, so it appears first
        // in the service calls.
        client.queue += ConsentRunnable(client, 1)
        ConsentRunnable(client, 0).run()
        assertTrue(client.connection.connecting)
        shadowOf(Looper.getMainLooper()).idle()
        // Already connected, kind 2 sends at once, and its bundle carries the app's package name.
        ConsentRunnable(client, 2).run()
        assertEquals(listOf("sendDmaConsent", "sendStorageConsent"), service.calls.map { it[0] })
        assertEquals(app.packageName, (service.calls[1][1] as Bundle).getString("package"))
    }

    @Test
    fun failedSendsAreLoggedAndDropped() {
        // With no registry yet, both sends only log "to service" failures.
        ConsentRunnable(client, 1).run()
        ConsentRunnable(client, 2).run()
        client.registry = object : SaverRegistry {
            override fun sendDmaConsent(request: Bundle) = throw RemoteException("dead")
            override fun sendStorageConsent(request: Bundle) = throw RemoteException("gone")
            override fun asBinder() = null
        }
        // Remote failures are logged with the exception text after "to the service:" and are not
        // rethrown.
        ConsentRunnable(client, 1).run()
        ConsentRunnable(client, 2).run()
        assertEquals(listOf("Failed to send Dma consent settings to service", "Failed to send storage consent settings to service",
            "Failed to send Dma consent settings to the service: android.os.RemoteException: dead",
            "Failed to send storage consent settings to the service: android.os.RemoteException: gone"), logs())
        // Failed sends do not disconnect: after a full idle interval the client still counts as
        // connected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceClient.IDLE_MS))
        assertTrue(client.isConnected)
    }
}
