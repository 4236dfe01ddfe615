// Stands in for a Compose font value class holding one Int.
package font

data class ValueHolderP(val value: Int)
