// Stands in for Kotlin's one-argument function type as the Compose runtime names it.
package functions

interface OneArgFunction : (Any?) -> Any?
