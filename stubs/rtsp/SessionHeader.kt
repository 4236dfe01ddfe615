// Stand-in for the SDP parser: the session description's lines by type.
package rtsp

import errors.MalformedMessageException

object SessionHeader {
    fun parse(sdp: String): Map<Char, List<String>> {
        val lines = LinkedHashMap<Char, MutableList<String>>()
        // Groups lines only; the real parser builds media descriptions.
        for (line in sdp.split(Regex("\r?\n"))) {
            if (line.isEmpty()) continue
            if (line.length < 2 || line[1] != '=') throw MalformedMessageException.create(null, "Malformed SDP line: $line")
            lines.getOrPut(line[0]) { ArrayList() }.add(line.substring(2))
        }
        return lines
    }
}
