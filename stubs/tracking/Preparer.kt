// Stand-in for a preparation step.
package tracking

fun interface Preparer {
    fun prepare()
}
