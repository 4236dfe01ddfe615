// Stand-in for a DI provider.
package provider

fun interface CachedProvider {
    fun get(): Any?
}
