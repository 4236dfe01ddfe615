/*
 * Keeps the current insets, both with and without visibility, alongside a list of consumers that
 * each hold their own copy and an update hook.
 */
package app.payments

import androidx.core.graphics.Insets

class InsetsOwner {
    val listeners = ArrayList<Consumer>()
    var insets: Insets? = null
    var insetsIgnoringVisibility: Insets? = null

    abstract class Consumer {
        var insets: Insets? = null
        var insetsIgnoringVisibility: Insets? = null

        abstract fun update()
    }
}
