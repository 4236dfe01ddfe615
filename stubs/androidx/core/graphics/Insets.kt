// Stand-in for androidx's Insets: four edges, compared by value.
package androidx.core.graphics

data class Insets(val insets: android.graphics.Insets) {
    companion object {
        fun max(a: Insets, b: Insets) = Insets(android.graphics.Insets.max(a.insets, b.insets))
    }
}
