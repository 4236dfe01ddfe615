// Stand-in for Guava's array-backed ImmutableList.
package collect

open class ImmutableArrayList<E>(private val items: List<E>) : ImmutableList<E>() {
    override val size get() = items.size

    override fun get(index: Int) = items[index]

    companion object {
        @JvmField val EMPTY = ImmutableArrayList<Any?>(emptyList())
    }
}
