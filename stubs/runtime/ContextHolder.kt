// Stands in for a Compose modifier node that reads composition locals: the values provided where it sits.
package runtime

open class ContextHolder {
    val locals = HashMap<Any, Any?>()
}
