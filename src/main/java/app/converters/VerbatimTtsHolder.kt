package app.converters

/** A text-to-speech annotation read out verbatim. */
class VerbatimTtsHolder(val verbatim: String)
