// Stand-in for Material's SideSheetBehavior: its state and drag helper.
package com.google.android.material.sidesheet

class SideSheetBehavior<V> {
    @JvmField var i: DragHelper? = null
    @JvmField var h = 0

    fun s(state: Int) {
        h = state
    }

    class DragHelper(@JvmField var steps: Int) {
        fun continueSettling() = steps-- > 0
    }
}
