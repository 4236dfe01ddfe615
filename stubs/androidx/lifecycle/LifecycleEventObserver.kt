// Stand-in for androidx.lifecycle's event observer and LifecycleOwner under a renamed name.
package androidx.lifecycle

fun interface LifecycleEventObserver : LifecycleObserver { fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) }

typealias F_2 = LifecycleOwner
