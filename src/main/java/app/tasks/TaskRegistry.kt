/*
 * A single process-wide map of pending entries keyed by untyped values.
 */
package app.tasks

object TaskRegistry {
    val pending = HashMap<Any?, Any?>()
}
