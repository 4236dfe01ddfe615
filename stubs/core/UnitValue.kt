// Stands in for the Compose runtime's reference to kotlin.Unit.
package core

object UnitValue {
    @JvmField val instance = Unit
}
