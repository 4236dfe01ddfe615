// Stand-in for Compose's Offset: two floats packed in a Long.
package androidx.compose.ui.geometry

class Offset(@JvmField val packedValue: Long)
