package app.converters

/** A URL annotation. */
class TaskState(val url: String)
