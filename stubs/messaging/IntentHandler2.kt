// Stand-in for a handler of intents.
package messaging

import android.content.Intent

fun interface IntentHandler2 {
    fun handle(intent: Intent)
}
