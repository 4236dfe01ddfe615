// Stand-in for a lifecycle-owning activity: keeps the observers added to its lifecycle.
package ui

import android.app.Activity

open class HostActivity : Activity() {
    @JvmField val lifecycle = Lifecycle()

    class Lifecycle {
        @JvmField val observers = ArrayList<Any>()

        fun a(observer: Any) {
            observers.add(observer)
        }
    }
}
