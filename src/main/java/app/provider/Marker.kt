/*
 * An interface whose get returns one untyped value.
 */
package app.provider

interface Marker {
    fun get(): Any?
}
