package net.valsarex

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheEngineViewAndRoutesChannelMessages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(activity.engine.view, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val runner = activity.engine.dartRunner
        runner.setMessageHandler("test/echo") { message, reply -> reply.reply(ByteBuffer.wrap(byteArrayOf(message.get(0), 9))) }
        val replies = mutableListOf<ByteBuffer?>()
        runner.send("test/echo", ByteBuffer.wrap(byteArrayOf(4))) { replies += it }
        runner.send("test/none", ByteBuffer.wrap(byteArrayOf(4))) { replies += it }
        assertEquals(listOf(ByteBuffer.wrap(byteArrayOf(4, 9)), null), replies)
    }
}
