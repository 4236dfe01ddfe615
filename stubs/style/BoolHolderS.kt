// Stands in for Compose's text-motion style: an int value and a flag.
package style

data class BoolHolderS(val value: Int, val enabled: Boolean)
