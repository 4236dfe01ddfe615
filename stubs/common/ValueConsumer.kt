// Stands in for media3's Consumer that takes each parsed subtitle event.
package common

interface ValueConsumer {
    fun accept(value: Any?)
}
