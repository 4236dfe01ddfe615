// Stand-in for the credential selector's launch failure.
package credentials

class SelectorLaunchException(message: String) : Exception(message)
