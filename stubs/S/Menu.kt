// Stand-in for Compose text context-menu items.
package S

import android.view.textclassifier.TextClassification
import selection.SelectionSource

typealias b_2 = SelectionSource

typealias g_2 = selection.SelectionEvent

class c_2(@JvmField val a: List<*>)

class d_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Int, onClick: (Any?) -> Any?) : selection.SelectionSourceImpl(onClick)

object e_2 { @JvmField val a = "cut"; @JvmField val b = "copy"; @JvmField val c = "paste"; @JvmField val d = "selectAll" }

class f_2 : SelectionSource() { companion object { @JvmField val b = f_2() } }

class h_2(@JvmField val b: TextClassification, @JvmField val c: Int) : SelectionSource()
