package app.converters

/** The kinds of annotation an annotated-string range can carry. */
enum class AnnotationKind { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }
