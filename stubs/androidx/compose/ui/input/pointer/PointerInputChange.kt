// Stand-in for a Compose pointer-input change: its position and whether it was consumed.
package androidx.compose.ui.input.pointer

class PointerInputChange(@JvmField val position: Long = 0L) { var consumed = false; fun consume() { consumed = true } }
