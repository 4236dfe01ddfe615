// Stands in for Kotlin's two-argument function type as the Compose runtime names it (nothing suspends).
package functions

interface SuspendFunction2<in P1, in P2, out R> : (P1, P2) -> R
