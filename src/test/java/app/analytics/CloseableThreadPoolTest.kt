/*
 * Runs CloseableThreadPool.close on a one-thread pool whose queue counts drainTo calls. close must
 * block until queued work finishes. An interrupt during the wait must drain the queue once, drop
 * the pending task and leave the thread's interrupt flag set.
 */
package app.analytics

import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CloseableThreadPoolTest {
    private val drains = AtomicInteger()
    /**
     * ThreadPoolExecutor.shutdownNow empties its queue through drainTo, so drains counts those
     * calls.
     */
    private val queue = object : LinkedBlockingQueue<Runnable>() {
        override fun drainTo(c: MutableCollection<in Runnable>): Int = super.drainTo(c).also { drains.incrementAndGet() }
    }
    private val pool = CloseableThreadPool(1, 1, 0, TimeUnit.SECONDS, queue)

    @Test
    fun closeWaitsForQueuedTasks() {
        val done = AtomicInteger()
        repeat(3) { pool.execute { Thread.sleep(30); done.incrementAndGet() } }
        pool.close()
        assertEquals(3, done.get())
        assertTrue(pool.isTerminated)
    }

    @Test
    fun interruptWhileWaitingCallsShutdownNowOnceAndRestoresTheFlag() {
        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        val ran = AtomicInteger()
        pool.execute {
            started.countDown()
            // Swallows interrupts, so this task outlives shutdownNow and ends only when release
            // opens.
            while (release.count > 0) try { release.await() } catch (e: InterruptedException) { }
        }
        pool.execute { ran.incrementAndGet() }
        started.await()
        val closer = Thread.currentThread()
        // Interrupts the closing thread twice, 100 ms apart; only one drain is expected, so the
        // second interrupt must not drain again.
        Thread { Thread.sleep(100); closer.interrupt(); Thread.sleep(100); closer.interrupt(); release.countDown() }.start()
        pool.close()
        assertTrue(Thread.interrupted())
        assertEquals(1, drains.get())
        assertEquals(0, ran.get())
        assertTrue(pool.isTerminated)
    }
}
