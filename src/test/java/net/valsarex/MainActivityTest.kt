/*
 * Starts MainActivity under Robolectric and checks two things. The engine's view must be the
 * content frame's first child. Process-text calls from Dart must launch activities whose results
 * come back as replies.
 */
package net.valsarex

import android.app.Activity
import android.content.Intent
import io.flutter.plugin.common.StandardMethodCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheEngineViewAndRoutesChannelMessages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(activity.engine.view, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    @Test
    fun processedTextReachesDart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val codec = StandardMethodCodec.INSTANCE
        val replies = HashMap<String, Any?>()
        for (id in listOf("com.a/.Upper", "com.b/.Lower"))
            // Replies are stored by activity id.
            activity.engine.dartRunner.send("flutter/processtext", codec.encodeMethodCall("ProcessText.processTextAction", listOf(id, "hello", false))) { replies[id] = codec.decodeEnvelope(it) }
        val shadow = shadowOf(activity)
        // Requests come off newest first, so the first intent belongs to the Lower call.
        val (lower, upper) = List(2) { shadow.nextStartedActivityForResult.intent }
        shadow.receiveResult(lower, Activity.RESULT_CANCELED, null)
        shadow.receiveResult(upper, Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, "HELLO"))
        // Both replies are one-item lists: a cancelled activity gives null, and an OK result gives
        // the returned text.
        assertEquals(mapOf("com.a/.Upper" to listOf("HELLO"), "com.b/.Lower" to listOf(null)), replies)
    }
}
