// Stand-in for a React-Native-style address-sheet view: keeps its pending value, context and what it was dismissed with.
package b9

enum class c_2 { OnSubmit }

class e_2(@JvmField val D: e5.j_2) {
    @JvmField var N: Any? = null
    @JvmField var E = true
    @JvmField var id = 0
    var dismissed: e5.j_2? = null
    fun a(context: e5.j_2) { dismissed = context }
}
