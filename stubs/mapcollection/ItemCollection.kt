// Stand-in for a maps utility's collection of map items: its manager, its items and its listeners.
package mapcollection

import app.toast.ToastHandler
import maps.ItemClickListener
import maps.ItemDragListener
import maps.ItemWindowClickListener
import maps.ItemWindowLongClickListener

class ItemCollection(@JvmField val manager: ToastHandler) {
    @JvmField
    val items = LinkedHashSet<Any?>()
    @JvmField
    var clickListener: ItemClickListener? = null
    @JvmField
    var dragListener: ItemDragListener? = null
    @JvmField
    var windowClickListener: ItemWindowClickListener? = null
    @JvmField
    var windowLongClickListener: ItemWindowLongClickListener? = null
}
