// Stand-in for a string helper: a builder started from a string.
package text

object Strings {
    @JvmStatic
    fun builder(s: String) = StringBuilder(s)
}
