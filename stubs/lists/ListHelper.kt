// Stand-in for Kotlin's listOf(vararg).
package lists

object ListHelper {
    fun of(items: Array<Any?>): List<Any?> = listOf(*items)
}
