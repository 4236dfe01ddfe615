/*
 * Checks that EventParams and SessionRecord write a fixed header followed by their fields to a
 * Parcel and read every field back through their creators.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventParamsTest {
    private val spec = EventSpec("s", null, "app", 2L)
    private val e = EventParams("n", "o", EventValue("u", "v"), 1L, true, "t", spec, 3L, null, 4L, EventSpec("x", null, null, 5L))
    /**
     * Writes the object's own data without a class name, so its header ints come first and can be
     * read straight back.
     */
    private fun written(o: Parcelable) = Parcel.obtain().apply { o.writeToParcel(this, 0); setDataPosition(0) }
    /**
     * Round-trips through writeParcelable and readParcelable, so the class's creator is used to
     * rebuild the object.
     */
    private fun <T : Parcelable> back(o: T): T = Parcel.obtain().apply { writeParcelable(o, 0); setDataPosition(0) }.readParcelable(javaClass.classLoader)!!

    @Test
    fun writesAndReadsBack() {
        val p = written(e)
        // The second header int is the byte count after the first two ints, so it equals dataSize
        // - 8.
        assertEquals(listOf(0xFFFF4F45.toInt(), p.dataSize() - 8, 0xFFFF0002.toInt()), List(3) { p.readInt() })
        val r = back(e)
        assertEquals(listOf("n", "o", EventValue("u", "v"), 1L, true, "t", spec, 3L, null, 4L, "x"), listOf(r.name, r.origin, r.value,
            r.creationMillis, r.active, r.triggerEventName, r.triggerParams, r.timeToLiveMillis, r.expiredEventParams, r.triggerTimeoutMillis, r.timedOutEventParams.name))
        // Even with every field null or zero the record writes 52 bytes.
        assertEquals(52, written(EventParams(null, null, null, 0, false, null, null, 0, null, 0, null)).dataSize())
    }

    @Test
    fun sessionRecordWritesThreeFieldsAndReadsBack() {
        val s = SessionRecord(1000L, 7, 2000L)
        val p = written(s)
        assertEquals(listOf(0xFFFF4F45.toInt(), 32, 0x80001), List(3) { p.readInt() })
        assertEquals(listOf<Any>(1000L, 7, 2000L), back(s).run { listOf(startMillis, sourceId, endMillis) })
    }
}
