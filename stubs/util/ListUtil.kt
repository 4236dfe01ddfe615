// Stand-in for the media library's Util: time unit conversion.
package util

object ListUtil {
    /**
     * media3's Util.msToUs also passes C.TIME_END_OF_SOURCE through unchanged, but this stub
     * multiplies it.
     */
    fun toMicros(timeMs: Long): Long = if (timeMs == -9223372036854775807L) timeMs else timeMs * 1000
}
