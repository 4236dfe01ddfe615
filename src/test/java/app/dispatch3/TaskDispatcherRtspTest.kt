/*
 * Tests TaskDispatcher's action 11, which feeds a list of message lines to a PrintAdapter wired to
 * a LayoutManagerHost client. The helper can first queue a request through the client's sender,
 * then hand the response lines to the dispatcher. Each line list holds a status or request line,
 * headers, a blank separator and then body lines. Assertions read the client's state, session
 * fields, sent requests and error slots after each step. The steps build on each other inside one
 * test, so reordering them changes the results.
 */
package app.dispatch3

import adapters.PrintAdapter
import android.net.Uri
import collect.ImmutableList
import errors.MalformedMessageException
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rtsp.ByteSink
import rtsp.LayoutManagerHost
import rtsp.RtpInfoParser
import rtsp.TransportError

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherRtspTest {
    /**
     * One client and listener are shared by every exchange in a test, so state and sequence
     * numbers carry from one step to the next.
     */
    private val client = LayoutManagerHost(Uri.parse("rtsp://h/s"), "agent")
    private val listener = PrintAdapter(null, client)

    /**
     * A positive method code first builds and sends a request with a Transport header to the
     * client's URI; 0 skips sending and only delivers the lines, as for server-initiated requests
     * or unsolicited replies.
     */
    private fun exchange(method: Int, vararg lines: String) {
        if (method > 0) client.sender.send(client.sender.buildRequest(method, null, mapOf("Transport" to "RTP/AVP"), client.uri))
        TaskDispatcher(listener, ImmutableList.copyFrom(lines.toList()), 11).run()
    }

    @Test
    fun responsesToOurRequestsDriveTheSession() {
        // A success reply whose Public header lists DESCRIBE leads the client to send request code
        // 2 with an Accept of application/sdp.
        exchange(4, "RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE", "", "")
        assertEquals(2 to "application/sdp", client.sender.sent.last().let { it.method to it.headers.value("accept") })
        exchange(0, "RTSP/1.0 200 OK", "CSeq: 0", "", "")
        // Body lines after the blank separator are grouped by their first character, so "v=0"
        // becomes 'v' to ["0"].
        exchange(0, "RTSP/1.0 200 OK", "CSeq: 1", "", "v=0", "s=x")
        assertEquals(mapOf('v' to listOf("0"), 's' to listOf("x")), listener.descriptions.single().session)
        client.state = 0
        // "timeout=30" in the Session header is stored in milliseconds, 30 × 1000 = 30_000, and
        // the session id is the part before the semicolon.
        exchange(10, "RTSP/1.0 200 OK", "CSeq: 2", "Session: abc;timeout=30", "Transport: RTP/AVP", "", "")
        assertEquals(listOf(1, "abc", 30_000L, 1), listOf(client.state, client.sessionId, client.sessionTimeout, client.setups))
        // "npt=1.5-" becomes a start of 1.5 × 1_000_000 = 1_500_000 microseconds, and the seq
        // field of the RTP-Info entry is kept as a timing whose keep-alive is now scheduled.
        exchange(6, "RTSP/1.0 200 OK", "CSeq: 3", "Range: npt=1.5-", "RTP-Info: url=rtsp://h/s/t1;seq=5", "", "")
        assertEquals(listOf(2, 1_500_000L, 5, true), listOf(client.state, client.listener.startUs,
            (client.listener.timings!!.single() as RtpInfoParser.Timing).sequence, client.keepAlive!!.scheduled))
        exchange(5, "RTSP/1.0 200 OK", "CSeq: 4", "", "")
        // An RTP-Info entry with no url gives no timing, so the timings list ends up empty.
        exchange(6, "RTSP/1.0 200 OK", "CSeq: 5", "RTP-Info: seq=1", "", "")
        assertEquals(listOf(1, 0), listOf(listener.emptyReplies, client.listener.timings!!.size))
        assertNull(client.error)
    }

    @Test
    fun failedResponsesAreReported() {
        exchange(4, "RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS", "", "")
        // A 404 reply to request code 4 is reported with the message "OPTIONS 404".
        exchange(4, "RTSP/1.0 404 Not Found", "CSeq: 1", "", "")
        assertEquals("OPTIONS 404", client.error!!.message)
        exchange(10, "RTSP/1.0 461 Unsupported Transport", "CSeq: 2", "", "")
        assertTrue(client.error is TransportError)
        client.state = 0
        // A success reply to request code 10 with a Session header but no Transport header fails,
        // and the error's cause is a MalformedMessageException.
        exchange(10, "RTSP/1.0 200 OK", "CSeq: 3", "Session: abc", "", "")
        assertTrue(client.error!!.cause is MalformedMessageException)
        // A redirect with no Location header adds a second entry to the error reporter instead of
        // redirecting.
        exchange(2, "RTSP/1.0 302 Found", "CSeq: 4", "", "")
        assertEquals(2, client.errorReporter.errors.size)
        // A Location with user info resets the state to 0, stores the user name and password as
        // credentials and resends to the new URI.
        exchange(2, "RTSP/1.0 301 Moved", "CSeq: 5", "Location: rtsp://v:w@g/t", "", "")
        assertEquals(listOf(0, listOf("v", "w"), Uri.parse("rtsp://v:w@g/t")), listOf(client.state, client.credentials, client.sender.sent.last().uri))
        // A 401 with no WWW-Authenticate header counts as malformed.
        exchange(2, "RTSP/1.0 401 Unauthorized", "CSeq: 7", "", "")
        assertTrue(client.error!!.cause is MalformedMessageException)
        // Header names match without regard to case; of the two challenges the client keeps the
        // one with scheme 2 and resends once.
        exchange(2, "RTSP/1.0 401 Unauthorized", "CSeq: 8", "WWW-Authenticate: Basic realm=\"r\"", "www-authenticate: Digest realm=\"r\"", "", "")
        assertEquals(1 to 2, client.sender.resends to (client.authChallenge as rtsp.RtspMessages.AuthChallenge).scheme)
        // A second 401 after the resend is not retried and is reported as "DESCRIBE 401".
        exchange(2, "RTSP/1.0 401 Unauthorized", "CSeq: 9", "WWW-Authenticate: Basic realm=\"r\"", "", "")
        assertEquals("DESCRIBE 401", client.error!!.message)
    }

    @Test
    fun serverRequestsGet405AndBytesAreWritten() {
        client.sessionId = "abc"
        client.sender.number = 3
        exchange(0, "OPTIONS rtsp://h/s RTSP/1.0", "CSeq: 7", "", "")
        assertEquals(listOf("RTSP/1.0 405 Method Not Allowed", "CSeq: 7", "User-Agent: agent", "Session: abc", "", ""), client.writer.sent.single())
        assertEquals(8, client.sender.number)
        client.sender.number = 10
        exchange(0, "OPTIONS rtsp://h/s RTSP/1.0", "CSeq: 7", "", "")
        assertEquals(10, client.sender.number)
        val out = ByteArrayOutputStream()
        // A byte array given to a ByteSink is written to its stream as is.
        TaskDispatcher(ByteSink(out), byteArrayOf(1, 2), null).run()
        assertEquals(listOf<Byte>(1, 2), out.toByteArray().toList())
        // The stream throws on every write; the test passes only because the IOException does not
        // escape run().
        TaskDispatcher(ByteSink(object : OutputStream() { override fun write(b: Int) = throw java.io.IOException() }), byteArrayOf(1), null).run()
    }
}
