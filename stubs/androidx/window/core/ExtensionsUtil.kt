// Stands in for androidx.window's vendor extensions API level; the device sets it.
package androidx.window.core

object ExtensionsUtil {
    @JvmField var level = 0
    @JvmStatic val safeVendorApiLevel get() = level
}
