// Stand-in for kotlin.math's roundToInt under a renamed name.
package Fa

import kotlin.math.roundToInt

object a_2 { fun M(value: Float) = value.roundToInt() }
