// Stand-in for the RTSP session timing (Range header, npt).
package rtsp

import errors.MalformedMessageException

class RangeHeader(@JvmField val start: Long) {
    companion object {
        @JvmField val DEFAULT = RangeHeader(0)

        fun parse(header: String): RangeHeader {
            // Drops the end time, which the real parser keeps.
            val match = Regex("npt=(now|[\\d.]+)-").find(header) ?: throw MalformedMessageException.create(null, header)
            val start = match.groupValues[1]
            return RangeHeader(if (start == "now") 0 else (start.toDouble() * 1000).toLong())
        }
    }
}
