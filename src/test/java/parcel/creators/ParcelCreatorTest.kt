/*
 * Feeds hand-built parcels to ParcelCreator, which picks the type to read from its integer kind.
 * It also round-trips finished objects through writeParcelable and readParcelable. Header parcels
 * start with h and the byte length of the body, followed by field words that each precede a value.
 * Fields left out keep their defaults, as the expected objects show.
 */
package parcel.creators

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.*
import app.wallet.parcel.StyleSpec
import caller.CallerDetail
import client.RequestClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.*
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.*
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.m_2
import holders.ParagraphStyleHolder
import locationcore.*
import locationmodel.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import remote.*
import result.*

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    // 0xFFFF4F45 exceeds the Int range, so the literal is a Long; toInt keeps its 32 bits as a
    // negative Int.
    private val h = 0xFFFF4F45.toInt()
    private fun raw(vararg v: Any?) = Parcel.obtain().apply {
        // Values that are neither numbers nor binders, null included, go through writeParcelable;
        // any other type throws ClassCastException.
        for (x in v) when (x) { is Int -> writeInt(x); is Long -> writeLong(x); is Float -> writeFloat(x); is Double -> writeDouble(x); is Binder -> writeStrongBinder(x); else -> writeParcelable(x as Parcelable?, 0) }
        // Rewinds so the creator reads from the first value.
        setDataPosition(0)
    }
    private fun <T> read(k: Int, vararg v: Any?) = ParcelCreator<T>(k).createFromParcel(raw(*v))
    // Reads back with the object's own class loader, so its CREATOR can be found.
    private fun <T : Parcelable> rt(o: T): T? = raw(o).readParcelable(o.javaClass.classLoader)

    @Test
    fun readsLocationTypes() {
        // Length 40 sums four 4-byte field words, two 4-byte ints and two 8-byte longs. The same
        // sum gives 8 for one int field and 20 for a long and an int.
        assertEquals(AvailabilityEntry(2, 3, 100, 200), read(26, h, 40, 0x40001, 2, 0x40002, 3, 0x80003, 100L, 0x80004, 200L))
        assertEquals(LocationAvailability(0, 1, 1, 0L, null), read(20, h, 8, 0x40004, 0))
        assertEquals(LocationRequest(100, 10000, 600000, 0, Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE, 0f, false, -1, 0, 0, false, WorkSource(), null),
            read(21, h, 36, 0x40001, 100, 0x80002, 10000L, 0x40004, 1, 0x4000e, 1))
        assertEquals(TimedRequest(60000, 2, false, null), read(19, h, 20, 0x80001, 60000L, 0x40002, 2))
        // An empty body yields the shared list E itself.
        assertSame(LocationResult.E, read<LocationResult>(22, h, 0)!!.locations)
        // The 9 under field 5 leaves every other property null.
        assertEquals(BinderRegistration(7, null, null, null, null), read(14, h, 16, 0x40001, 7, 0x40005, 9))
        val who = CallerInfo(5, "pkg", "tag", "l", listOf(CallerDetail("f", 2)), CallerInfo(6, null, null, null, null, null))
        val req = LocationRequest(100, 1, 2, 3, 4, 5, 6, 7f, true, 8, 9, 10, true, WorkSource(), who)
        val up = RequestUpdate(1, WrappedLocationRequest(req, listOf(RequestClient(1, "a")), true, false, true, false, 9), null, null, null, null, "t")
        assertEquals(up, rt(up))
        assertEquals(AvailabilityEntry(1, 2, 3, 4), rt(LocationAvailability(0, 1, 2, 3, arrayOf(AvailabilityEntry(1, 2, 3, 4))))!!.entries!!.single())
    }

    @Test
    fun readsStatusAndSettingsResults() {
        assertEquals(StateFlags(true, false, false, true, false, false), read(25, h, 24, 0x40001, 1, 0x40004, 1, 0x40007, 1))
        val flags = StatusWithFlags(Status(8), StateFlags(false, true, false, false, true, true))
        assertEquals(flags, rt(flags))
    }

    @Test
    fun readsMapConfiguration() {
        // A word with FFFF in its upper half carries its own length: 16 covers the two doubles of
        // the LatLng. The body length 48 is three 8-byte fields plus 4, 4 and 16.
        assertEquals(CameraPosition(LatLng(52.52, 13.40), 12f, 0f, 90f), read(28, h, 48, 0x40001, 3, 0x40003, 12f, 0x40005, 90f, 0xFFFF0002.toInt(), 16, 52.52, 13.40))
        val o = read<GoogleMapOptions>(27, h, 16, 0x40004, 1, 0x40006, 0)!!
        assertEquals(listOf(1, false, null, null, null, 0), listOf(o.F, o.H, o.D, o.G, o.Q, o.W))
        assertEquals(StyleSpec(5f, 0xFFFF0000.toInt(), 0xFF0000FF.toInt(), true, null),
            read(99, h, 32, 0x40002, 5f, 0x40003, 0xFFFF0000.toInt(), 0x40004, 0xFF0000FF.toInt(), 0x40005, 1))
    }

    @Test
    fun readsPlainParcelables() {
        assertEquals(m_2(2024, 5), read(9, 2024, 5))
        assertEquals(d_2(1700000000000), read(8, 1700000000000L))
        val c = com.google.android.material.datepicker.b_2(m_2(2024, 1), m_2(2024, 12), d_2(5), m_2(2024, 6), 1)
        // The parcel has the m_2 before the d_2, while the constructor takes the d_2 third.
        assertEquals(c, read(7, m_2(2024, 1), m_2(2024, 12), m_2(2024, 6), d_2(5), 1))
        assertEquals("android.intent.action.VIEW", rt(IntentResult(-1, Intent(Intent.ACTION_VIEW)))!!.data!!.action)
        assertNull(read<IntentResult>(12, 5, 0, 9)!!.data)
        // Reflection reaches the IBinder constructor, which the SDK does not expose.
        val sender = IntentSender::class.java.getConstructor(IBinder::class.java).newInstance(Binder())
        assertEquals(sender, rt(SenderRequest(sender, null, 1, 2))!!.sender)
        // A null sender makes creation throw NullPointerException.
        assertThrows(NullPointerException::class.java) { read<SenderRequest>(13, null, null, 0, 0) }
    }

    @Test
    fun turnsBinderIntoCallback() {
        val stub = object : RemoteCallbackStub() {}
        // A binder that already is a RemoteCallbackStub comes back unchanged. Any other binder is
        // wrapped in a RemoteCallbackProxy, and a null binder gives a null callback.
        assertSame(stub, read<RemoteCallbackHolder>(10, stub)!!.callback)
        val remote = Binder()
        assertSame(remote, (read<RemoteCallbackHolder>(10, remote)!!.callback as RemoteCallbackProxy).remote)
        assertNull(ParcelCreator<RemoteCallbackHolder>(10).createFromParcel(Parcel.obtain().apply { writeStrongBinder(null); setDataPosition(0) })!!.callback)
    }

    @Test
    fun readsHoldersAndMarkers() {
        assertEquals("v", rt(BundleHolder(Bundle().apply { putString("k", "v") }))!!.bundle!!.getString("k"))
        assertNull(read<ParagraphStyleHolder>(11, h, 8, 0x40001, 0)!!.bundle)
        val pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        assertEquals(pi, rt(LinkUrlHolder(pi))!!.intent)
        // Kinds 3 to 6 read the same one-field body into four different classes, in this order.
        assertEquals(listOf("EmptyParcel", "BlankParcel", "BareParcel", "VoidParcel"), (3..6).map { read<Any>(it, h, 8, 0x40001, 1)!!.javaClass.simpleName })
    }

    @Test
    fun allocatesTypedArrays() {
        assertEquals(Array<AvailabilityEntry>::class.java, ParcelCreator<Any>(26).newArray(3)!!.javaClass)
        // Kind -1 allocates a StyleSpec array, the class that kind 99 reads.
        assertEquals(Array<StyleSpec>::class.java, ParcelCreator<Any>(-1).newArray(0)!!.javaClass)
    }
}
