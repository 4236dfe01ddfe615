// Stands in for Compose's scatter map: parallel key/value slots and 8 control bytes a word, 0x80 for empty.
package saveable

class SlotMap(capacity: Int) {
    val keys = arrayOfNulls<Any?>(capacity)
    val values = arrayOfNulls<Any?>(capacity)
    val metadata = LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }

    operator fun set(key: Any?, value: Any?) {
        // Linear search; Compose's ScatterMap probes from the key's scrambled hash instead.
        var i = keys.indexOf(key)
        if (i < 0 || (metadata[i shr 3] shr ((i and 7) shl 3) and 0x80L) != 0L) {
            i = keys.indices.first { (metadata[it shr 3] shr ((it and 7) shl 3) and 0x80L) != 0L }
        }
        val shift = (i and 7) shl 3
        metadata[i shr 3] = metadata[i shr 3] and (0xFFL shl shift).inv() or ((key.hashCode() and 0x7F).toLong() shl shift)
        keys[i] = key
        values[i] = value
    }
}
