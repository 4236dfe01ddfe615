// Stand-in for a list row and its adapter: the row's label, the adapter's item cache, its dirty flag and refresh count.
package listing

class StateHost(val owner: RowOwner)

class RowOwner(val target: Any?)

class ViewHolderState(val host: ListAdapter) {
    var label: String? = null
}

class ListAdapter(val layout: ListLayout) {
    var dirty = false
    var refreshes = 0
    fun refresh() { refreshes++ }
}

class ListLayout(val cache: ItemCache)

class ItemCache {
    val items = HashMap<Any?, Any?>()
}

interface ItemHost {
    fun info(): Any?
    fun key(): Any?
}
