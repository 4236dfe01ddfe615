// Stands in for Compose's Android composition locals.
package platform

object AndroidLocals {
    val localContext = Any()
}
