package app.payments

import K1.c_2

class InsetsOwner {
    val listeners = ArrayList<Consumer>()
    var insets: c_2? = null
    var insetsIgnoringVisibility: c_2? = null

    abstract class Consumer {
        var insets: c_2? = null
        var insetsIgnoringVisibility: c_2? = null

        abstract fun update()
    }
}
