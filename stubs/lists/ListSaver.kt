// Stands in for Kotlin's arrayListOf as the Compose savers call it.
package lists

object ListSaver {
    fun listOf(vararg items: Any?): List<Any?> = arrayListOf(*items)
}
