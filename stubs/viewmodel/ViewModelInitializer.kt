// Stands in for a ViewModel factory's creation extras.
package viewmodel

class ViewModelInitializer
