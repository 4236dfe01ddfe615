// Stand-in for an observer, selected by kind, registered for a holder with a lifecycle-like registry.
package observer

import app.toast.ToastHandler

class RegistryObserver(@JvmField val holder: ToastHandler, kind: Int)
