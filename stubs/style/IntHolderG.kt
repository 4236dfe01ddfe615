// Stands in for a Compose text-style value class holding one Int.
package style

data class IntHolderG(val value: Int)
