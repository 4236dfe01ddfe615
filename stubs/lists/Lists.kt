// Stand-in for Kotlin's listOf.
package lists

object Lists {
    fun listOf(item: Any?): List<Any?> = kotlin.collections.listOf(item)
}
