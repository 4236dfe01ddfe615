// Stand-in for a map's item drag listener.
package maps

import mapmodel.MapItem

interface ItemDragListener {
    fun onDragStart(item: MapItem)

    fun onDrag(item: MapItem)

    fun onDragEnd(item: MapItem)
}
