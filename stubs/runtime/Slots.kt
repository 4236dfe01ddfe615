// Stand-in for the Compose runtime's slot table and the values a removed group releases.
package runtime

class SlotEditor(vararg values: Any?) { val slots = arrayListOf(*values) }

object SlotHelpers { @JvmStatic fun clearSlot(editor: SlotEditor, index: Int, value: Any?) { if (editor.slots[index] === value) editor.slots[index] = null } }

open class ScopeRecord { var released = false; fun release() { released = true } }

open class ObserverHolder

interface ReusableObserver

interface NodeLifecycleCallback
