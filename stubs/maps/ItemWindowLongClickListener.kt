// Stand-in for a map's info-window long-click listener.
package maps

import mapmodel.MapItem

fun interface ItemWindowLongClickListener {
    fun onWindowLongClick(item: MapItem)
}
