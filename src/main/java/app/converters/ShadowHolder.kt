package app.converters

/** A platform paragraph style: its [content] flag and an int mode. */
class ShadowHolder(val content: Any?, val mode: Int)
