// Stands in for lifecycle's CreationExtras: the values handed to a ViewModel factory.
package creation

class ViewModelInitializer(val defaultArgs: Map<String, Any?>)
