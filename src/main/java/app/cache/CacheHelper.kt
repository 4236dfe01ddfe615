/*
 * Holds an Android context together with a pending store, an executor and a cancellation signal,
 * which callers assign after construction, plus a main-looper HandlerDispatcher built once and
 * bound to this helper.
 */
package app.cache

import android.content.Context
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import cancel.CancelActions
import dispatch.HandlerDispatcher
import store.PendingStore
import java.util.concurrent.Executor

class CacheHelper(@JvmField val context: Context) : CancelActions() {
    @JvmField
    var store: PendingStore? = null
    @JvmField
    var executor: Executor? = null
    @JvmField
    var cancellation: CancellationSignal? = null
    @JvmField
    val dispatcher = HandlerDispatcher(this, Handler(Looper.getMainLooper()), 2)

}
