// Stand-in for the Android text context-menu popup builder: keeps the entries added to it.
package E

class g_2 {
    @JvmField val a = ArrayList<Any?>()
    companion object {
        fun b(builder: g_2, label: (Any?, Any?) -> Any?, icon: androidx.compose.runtime.internal.ComposableLambdaImpl?, onClick: () -> Any?, mask: Int): Any? { builder.a += c_2(label, icon, onClick); return Unit }
    }
}

class c_2(@JvmField val label: Any?, @JvmField val icon: Any?, @JvmField val onClick: Any?) { companion object { @JvmField val b = c_2(null, null, null) } }
