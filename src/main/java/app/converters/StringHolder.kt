package app.converters

/** A plain string annotation. */
class StringHolder(val value: String)
