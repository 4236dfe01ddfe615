// Stand-in for a DI factory of a non-null value.
package registry

interface ValueFactory : CachedFactory {
    override fun create(): Any
}
