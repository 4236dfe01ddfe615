package app.converters

/** One annotated range: the annotation [item] over [start] until [end], under [tag]. */
class AnnotatedEntry(val item: Any?, val start: Int, val end: Int, val tag: String)
