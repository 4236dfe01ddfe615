// Stand-in for Tika's ExternalParser: drains a process stream.
package org.apache.tika.parser.external

import java.io.InputStream

class ExternalParser {
    companion object {
        fun a(stream: InputStream) {
            stream.use { it.readBytes() }
        }
    }
}
