// Stand-in for the Android compat helper that lets a PendingIntent start an activity from the background.
package compat

import android.app.ActivityOptions

object ActivityOptionsHelper {
    fun applyStartMode(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
