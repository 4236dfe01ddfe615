// Stands in for kotlinx.serialization.json's deferred descriptor: computed once, on first use.
package json

class LazyDescriptor(compute: () -> Any?) {
    val original by lazy(compute)
}
