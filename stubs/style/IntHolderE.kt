// Stands in for a Compose text-style value class holding one Int.
package style

data class IntHolderE(val value: Int)
