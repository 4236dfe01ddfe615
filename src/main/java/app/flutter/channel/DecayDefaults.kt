/*
 * Holds the platform's default scroll friction, read once when the object initializes.
 */
package app.flutter.channel

import android.view.ViewConfiguration

object DecayDefaults {
    @JvmField
    val friction = ViewConfiguration.getScrollFriction()
}
