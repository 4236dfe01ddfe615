// Stand-in for the RTSP message utilities: line patterns, method names and header parsers.
package rtsp

import android.net.Uri
import errors.MalformedMessageException
import java.util.regex.Pattern

object RtspMessages {
    @JvmField val statusLinePattern: Pattern = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)")
    @JvmField val requestLinePattern: Pattern = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0")
    const val lineBreak = "\r\n"
    private val METHODS = listOf("", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN")

    fun methodName(method: Int) = METHODS[method]

    fun parseMethod(name: String): Int = METHODS.indexOf(name).also { require(it > 0) }

    fun parseMethods(header: String?): Collection<Int> =
        if (header.isNullOrEmpty()) emptyList() else header.split(Regex(",\\s?")).map { parseMethod(it) }

    fun parseCredentials(uri: Uri): List<String>? = uri.userInfo?.split(":", limit = 2)?.takeIf { it.size == 2 }

    /**
     * Keeps the header whole; the real parser also pulls out realm, nonce and opaque.
     */
    fun parseAuthChallenge(header: String) = AuthChallenge(
        when {
            header.startsWith("Digest") -> 2
            header.startsWith("Basic") -> 1
            else -> throw MalformedMessageException.create(null, "Invalid WWW-Authenticate header $header")
        },
        header,
    )

    fun parseSession(header: String): Session {
        val parts = header.split(";")
        val timeout = parts.drop(1).firstOrNull { it.trim().startsWith("timeout=") }
        return Session(parts[0], if (timeout == null) 60_000L else timeout.trim().substring(8).toLong() * 1000)
    }

    class AuthChallenge(@JvmField val scheme: Int, @JvmField val header: String)

    class Session(@JvmField val id: Any?, @JvmField val timeout: Long)
}
