// Stand-in for the RTSP headers: case-insensitive names, several values per name.
package rtsp

import builders.HeaderBuilder

class RtspHeaders(builder: HeaderBuilder) {
    @JvmField val multimap = Multimap(builder.values)

    fun value(name: String): String? = multimap.valuesOf(normalize(name)).firstOrNull()

    class Multimap(private val values: Map<String, List<String>>) {
        @JvmField val map = KeyMap(values.keys)

        fun valuesOf(name: String): List<String> = values[name] ?: emptyList()
    }

    class KeyMap(names: Set<String>) {
        @JvmField val keys = KeySet(names)
    }

    class KeySet(private val names: Set<String>) {
        fun elementIterator(): Iterator<String> = names.iterator()
    }

    companion object {
        /**
         * Only these names are matched case-insensitively; the real header class knows many more
         * standard names.
         */
        private val NAMES = listOf("Accept", "CSeq", "Location", "Public", "Range", "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate")

        fun normalize(name: String): String = NAMES.firstOrNull { it.equals(name, true) } ?: name
    }
}
