package app.converters

/** An int value class, such as the emoji support mode of a platform paragraph style. */
data class IntHolderK2(val value: Int)
