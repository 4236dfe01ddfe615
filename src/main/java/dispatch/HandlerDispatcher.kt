/*
 * A ResultReceiver bound to the given Handler, whose thread receives its results.
 */
package dispatch

import android.os.Handler
import android.os.ResultReceiver
import app.cache.CacheHelper

class HandlerDispatcher(owner: CacheHelper, handler: Handler, kind: Int) : ResultReceiver(handler)
