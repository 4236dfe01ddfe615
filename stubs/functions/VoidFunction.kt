// Stands in for Kotlin's no-argument function type as the Compose runtime names it.
package functions

interface VoidFunction : () -> Any?
