// Stand-in for a map's item click listener.
package maps

import mapmodel.MapItem

fun interface ItemClickListener {
    fun onItemClick(item: MapItem): Boolean
}
