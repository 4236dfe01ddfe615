// Stands in for androidx.window's safe loader of the device's window-layout component; the device sets it.
package androidx.window.layout

import androidx.window.core.ConsumerAdapter
import androidx.window.extensions.layout.WindowLayoutComponent

class SafeWindowLayoutComponentProvider(loader: ClassLoader, adapter: ConsumerAdapter) {
    /**
     * Hands the component back unchecked, unlike androidx.window, which first validates its
     * classes and methods.
     */
    val windowLayoutComponent: WindowLayoutComponent? get() = component
    companion object { @JvmField var component: WindowLayoutComponent? = null }
}
