package app.converters

/** A clickable link annotation: its tag and its link styles. */
class ClickableHolder(val tag: String, val styles: ParagraphHolder?)
