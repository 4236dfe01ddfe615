// Stand-in for Firebase messaging's bind request: the intent and the result it completes.
package messaging

import android.content.Intent
import java.util.concurrent.CompletableFuture

class IntentRequest(@JvmField val intent: Intent) {
    @JvmField val result = CompletableFuture<Any?>()
}
