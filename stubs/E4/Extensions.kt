// Stands in for androidx.window's safe loader of the device's window-layout component; the device sets it.
package E4

import androidx.window.extensions.layout.WindowLayoutComponent

class g_2

class e_2(loader: ClassLoader, adapter: A6.z_2) {
    fun a(): WindowLayoutComponent? = component

    companion object { @JvmField var component: WindowLayoutComponent? = null }
}
