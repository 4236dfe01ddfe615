package dispatch

import android.os.Handler
import android.os.ResultReceiver
import app.cache.CacheHelper

/**
 * Receiver of a credential request's results for [owner], delivered on [handler]'s thread.
 */
class HandlerDispatcher(@JvmField val owner: CacheHelper, handler: Handler, @JvmField val kind: Int) : ResultReceiver(handler)
