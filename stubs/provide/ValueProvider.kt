// Stand-in for a DI provider of a non-null value.
package provide

import provider.CachedProvider

interface ValueProvider : CachedProvider {
    override fun get(): Any
}
