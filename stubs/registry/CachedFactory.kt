// Stand-in for a DI factory.
package registry

fun interface CachedFactory {
    fun create(): Any?
}
