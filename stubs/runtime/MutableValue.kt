// Stands in for Compose's MutableState: a value that can be read and set.
package runtime

open class MutableValue(override var value: Any?) : ResultFuture
