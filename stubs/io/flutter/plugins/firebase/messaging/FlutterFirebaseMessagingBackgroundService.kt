// Stand-in for FlutterFire's background messaging service: its executor keeps the intents and counts the latch down.
package io.flutter.plugins.firebase.messaging

import android.content.Intent
import java.util.concurrent.CountDownLatch

class FlutterFirebaseMessagingBackgroundService {
    class Executor {
        @JvmField val intents = ArrayList<Intent>()

        fun v(intent: Intent, latch: CountDownLatch?) {
            intents.add(intent)
            latch?.countDown()
        }
    }

    companion object {
        @JvmField var L = Executor()
    }
}
