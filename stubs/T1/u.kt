// Stand-in for androidx's OnApplyWindowInsetsListener.
package T1

fun interface u {
    fun a(view: android.view.View, insets: E0_2): E0_2
}
