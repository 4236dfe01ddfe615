// Stand-in for Compose's mouse-selection observer of a text field: extends the selection to the clicked offset.
package com.google.android.gms.internal.measurement

import app.callbacks.g0_2
import i1.x_2
import textrange.TextRanges

class N1_2(@JvmField val G: Any) {
    fun i(value: x_2, position: Long, isStart: Boolean, adjustment: T2.d_2) {
        val manager = G as g0_2
        val offset = manager.d!!.d()!!.a.offsetAt(Float.fromBits((position shr 32).toInt())).coerceIn(0, value.a.E.length)
        manager.update(x_2(value.a, TextRanges.pack((value.b shr 32).toInt(), offset)))
    }
}
