// Stands in for kotlinx.serialization.json's printQuoted: a JSON string literal with escapes.
package jsonformat

object JsonStrings {
    fun appendQuoted(value: String, sb: StringBuilder) {
        sb.append('"')
        for (c in value) {
            when {
                c == '"' || c == '\\' -> sb.append('\\').append(c)
                // Unlike kotlinx, no short escapes such as \n here.
                c < ' ' -> sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        sb.append('"')
    }
}
