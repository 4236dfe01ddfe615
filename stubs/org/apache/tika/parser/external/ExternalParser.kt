// Stand-in for Tika's ExternalParser: drains a process stream, or reads metadata from it with the parser's patterns.
package org.apache.tika.parser.external

import java.io.InputStream
import java.util.regex.Pattern
import org.apache.tika.metadata.Metadata

class ExternalParser {
    @JvmField val metadataPatterns = LinkedHashMap<Pattern, String>()

    companion object {
        fun a(stream: InputStream) {
            stream.use { it.readBytes() }
        }

        fun c(parser: ExternalParser?, stream: InputStream?, metadata: Metadata?) {
            stream!!.bufferedReader().forEachLine { line ->
                for ((pattern, name) in parser!!.metadataPatterns) {
                    val matcher = pattern.matcher(line)
                    if (matcher.find()) metadata!!.add(name, matcher.group(1))
                }
            }
        }
    }
}
