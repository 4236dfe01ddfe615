package app.cache

import android.os.CancellationSignal
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.PendingStore

@RunWith(RobolectricTestRunner::class)
class CacheHelperTest {
    @Test
    fun requestStateHoldsItsCallbackAndAMainThreadReceiver() {
        val ctx = RuntimeEnvironment.getApplication()
        val h = CacheHelper(ctx)
        assertEquals(listOf(null, null, null), listOf(h.store, h.executor, h.cancellation))
        val cb = object : PendingStore {}
        val signal = CancellationSignal()
        h.apply { store = cb; executor = ctx.mainExecutor; cancellation = signal }
        assertEquals(listOf(ctx, cb, ctx.mainExecutor, signal), listOf(h.context, h.store, h.executor, h.cancellation))
    }
}
