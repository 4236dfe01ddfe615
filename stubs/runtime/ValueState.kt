// Stands in for Compose's State: a value that can be read.
package runtime

interface ValueState {
    val value: Any?
}
