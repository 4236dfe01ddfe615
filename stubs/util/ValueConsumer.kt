// Stand-in for a one-value consumer (java.util.function.Consumer role).
package util

fun interface ValueConsumer<T> {
    fun accept(value: T)
}
