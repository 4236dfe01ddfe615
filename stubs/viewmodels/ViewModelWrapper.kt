// Stands in for a ViewModel built around a SavedStateHandle.
package viewmodels

class ViewModelWrapper(val handle: Any)
