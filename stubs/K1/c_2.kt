// Stand-in for androidx's Insets: four edges, compared by value.
package K1

import android.graphics.Insets

data class c_2(val insets: Insets) {
    companion object {
        fun b(a: c_2, b: c_2) = c_2(Insets.max(a.insets, b.insets))
    }
}
