// Stand-in for androidx's WindowInsetsCompat under its shrunk name: the wrapper, with its impl as field a.
package T1

import android.view.WindowInsets
import viewcompat.WindowInsetsWrapper

class E0_2(insets: WindowInsets) : WindowInsetsWrapper(insets) {
    @JvmField val a: Impl = impl
}
