// Stand-in for a map's info-window click listener.
package maps

import mapmodel.MapItem

fun interface ItemWindowClickListener {
    fun onWindowClick(item: MapItem)
}
