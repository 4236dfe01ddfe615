// Stand-in for a DI lazy factory: the value is made once, on the first create().
package registry

class LazyFactory(source: () -> Any?) : CachedFactory {
    private val value by lazy(source)

    override fun create() = value
}
