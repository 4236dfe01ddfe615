// Stand-in for Guava's Joiner.
package text

class LineJoiner(private val separator: String) {
    fun join(parts: List<String>): String = parts.joinToString(separator)
}
