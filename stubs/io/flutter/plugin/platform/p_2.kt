// Stand-in for a Flutter platform-view helper: a flag switched by a posted call.
package io.flutter.plugin.platform

class p_2 {
    @JvmField var enabled = true

    fun d(enabled: Boolean) {
        this.enabled = enabled
    }
}
