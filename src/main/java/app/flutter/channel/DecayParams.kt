/*
 * Mutable friction and physical coefficient values, both starting at zero.
 */
package app.flutter.channel

class DecayParams(kind: Int) {
    @JvmField
    var friction = 0f

    @JvmField
    var physicalCoefficient = 0f
}
