// Stands in for Kotlin's three-argument function type as a composable content lambda with receiver.
package functions

interface ContentFunction : (Any?, Any?, Any?) -> Any?
