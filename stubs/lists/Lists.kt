// Stand-in for Kotlin's listOf, of one item or of an array's items.
package lists

object Lists {
    fun listOf(item: Any?): List<Any?> = kotlin.collections.listOf(item)

    fun listOf(items: Array<out Any?>): List<Any?> = items.asList()
}
