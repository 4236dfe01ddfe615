// Stand-in for androidx's WindowInsetsCompat: reads the platform insets of a type mask.
package T1

import K1.c_2
import android.view.WindowInsets

class E0_2(@JvmField val a: Impl) {
    class Impl(private val insets: WindowInsets) {
        fun g(typeMask: Int) = c_2(insets.getInsets(typeMask))

        fun h(typeMask: Int) = c_2(insets.getInsetsIgnoringVisibility(typeMask))
    }
}
