// Stands in for androidx.window's vendor extensions API level; the device sets it.
package B4

object f_2 {
    @JvmField var level = 0

    @JvmStatic fun a() = level
}
