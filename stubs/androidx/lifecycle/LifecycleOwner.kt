// Stand-in for androidx.lifecycle's LifecycleOwner.
package androidx.lifecycle

interface LifecycleOwner {
    val lifecycle: Lifecycle
}
