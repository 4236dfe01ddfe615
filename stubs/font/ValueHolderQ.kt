// Stands in for a Compose font value class holding one Int.
package font

data class ValueHolderQ(val value: Int)
