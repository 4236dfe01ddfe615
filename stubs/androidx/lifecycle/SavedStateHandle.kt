// Stand-in for androidx.lifecycle's saved-state handle.
package androidx.lifecycle

class SavedStateHandle
