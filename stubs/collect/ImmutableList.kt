// Stand-in for Guava's ImmutableList: a read-only list copied from a collection.
package collect

abstract class ImmutableList<E> : AbstractList<E>() {
    companion object {
        fun <E> copyFrom(items: Collection<E>): ImmutableList<E> = ImmutableArrayList(ArrayList(items))
    }
}
