// Stand-in for the RTSP headers builder.
package builders

import rtsp.RtspHeaders

class HeaderBuilder(kind: Int) {
    @JvmField val values = LinkedHashMap<String, MutableList<String>>()

    constructor(userAgent: String?, sessionId: String?, cSeq: Int) : this(0) {
        add("CSeq", cSeq.toString())
        if (userAgent != null) add("User-Agent", userAgent)
        if (sessionId != null) add("Session", sessionId)
    }

    fun add(name: String, value: String) {
        values.getOrPut(RtspHeaders.normalize(name)) { ArrayList() }.add(value)
    }

    fun addLines(lines: List<String>) {
        for (line in lines) {
            val colon = line.indexOf(':')
            // A line with no colon throws here, while media3's builder skips it.
            add(line.substring(0, colon).trim(), line.substring(colon + 1).trim())
        }
    }
}
