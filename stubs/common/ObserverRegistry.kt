// Stand-in for a lifecycle-like registry that keeps the observers added to it.
package common

import observer.RegistryObserver

class ObserverRegistry {
    @JvmField
    val observers = ArrayList<RegistryObserver>()

    fun addObserver(observer: RegistryObserver) {
        observers.add(observer)
    }
}
