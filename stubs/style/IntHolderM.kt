// Stands in for a Compose text-style value class holding one Int.
package style

data class IntHolderM(val value: Int)
