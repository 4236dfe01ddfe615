/*
 * A single-method interface, usable as a Kotlin lambda, that takes a nullable task item.
 */
package dispatch

fun interface ItemHandler { fun handle(item: work.TaskItem?) }
