/*
 * Appends each routed Intent to one shared list that lives as long as the process.
 */
package app.launch

import android.content.Intent

object IntentRouter {
    val routed = ArrayList<Intent>()

    fun route(intent: Intent) {
        routed += intent
    }
}
