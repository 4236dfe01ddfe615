// Stand-in for Guava's ImmutableList.Builder.
package collect

class ListBuilder(expectedSize: Int) {
    private val items = ArrayList<String>(expectedSize)

    fun add(item: String) {
        items.add(item)
    }

    fun build(): List<String> = ImmutableList.copyFrom(items)
}
