/*
 * Builds parcels in two forms and checks the CREATORs and ParcelCreator against them. plain writes
 * values in order, with an int before each nullable field. obj and sp write blocks whose fields
 * carry ids, so fields may be left out. The last test round-trips filled objects.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import app.wallet.parcel.ParagraphStyleHolder
import app.wallet.parcel.StyleEntry
import com.google.android.gms.auth.api.identity.ClearTokenRequest
import com.google.android.gms.internal.measurement.F1_2
import com.google.android.gms.wallet.wobs.CommonWalletObject
import com.stripe.android.financialconnections.model.Image
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payloads.Blob
import payloads.Entry
import payloads.Launcher
import payloads.Options
import walletdata.LongRange
import walletdata.Measurement
import walletdata.StringPair
import walletmodel.ListOptions

fun Parcel.obj(vararg f: Pair<Int, Any>): Parcel {
    // The value d0 returns goes back to h0 to close the same block; nested values use the same
    // pair under their own field id.
    val start = F1_2.d0(this, 20293)
    // Booleans go in as 1 or 0, and the size passed to c0 matches the bytes written next, 4 or 8.
    // Any other value must be a (Parcel) -> Unit that writes the nested body, or the cast throws.
    for ((id, v) in f) when (v) {
        is Int -> { F1_2.c0(this, id, 4); writeInt(v) }
        is Boolean -> { F1_2.c0(this, id, 4); writeInt(if (v) 1 else 0) }
        is Float -> { F1_2.c0(this, id, 4); writeFloat(v) }
        is Long -> { F1_2.c0(this, id, 8); writeLong(v) }
        is String -> F1_2.W(this, id, v)
        else -> { val s = F1_2.d0(this, id); @Suppress("UNCHECKED_CAST") (v as (Parcel) -> Unit)(this); F1_2.h0(this, s) }
    }
    F1_2.h0(this, start)
    return this
}

fun sp(vararg f: Pair<Int, Any>): Parcel = Parcel.obtain().obj(*f).apply { setDataPosition(0) }

fun plain(vararg v: Any?): Parcel = Parcel.obtain().apply {
    // Non-Int values go through writeString, so null writes a null string and other types throw
    // ClassCastException.
    for (x in v) if (x is Int) writeInt(x) else writeString(x as String?)
    setDataPosition(0)
}

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    @Test
    fun readsParcelizeModelsWithPresenceInts() {
        // The 0 marks the nullable second field as null, so "Cap" and "Desc" fill the last two.
        assertEquals(ImageCaption("c1", null, "Cap", "Desc"), ImageCaption.CREATOR.createFromParcel(plain("c1", 0, "Cap", "Desc")))
        assertEquals(CompositeRecord("r1", null, null, null, OptionalFlag(true, null)),
            CompositeRecord.CREATOR.createFromParcel(plain("r1", 0, 0, 0, 1, 1, 1, 0)))
        // The strings come first and the null marker last, though the constructor takes the image
        // second.
        assertEquals(ImageRecord("i", null, "l"), ImageRecord.CREATOR.createFromParcel(plain("i", "l", 0)))
        assertEquals(ContactEntry("a", "b", ContentAlignment.End, null), ContactEntry.CREATOR.createFromParcel(plain("a", "b", 1, "End", 0)))
        // A null enum name after presence 1 throws NullPointerException; an unknown name such as
        // Up throws IllegalArgumentException.
        assertThrows(NullPointerException::class.java) { ContactEntry.CREATOR.createFromParcel(plain("a", "b", 1, null)) }
        assertThrows(IllegalArgumentException::class.java) { ContactEntry.CREATOR.createFromParcel(plain("a", "b", 1, "Up")) }
        // A negative list size is refused.
        assertThrows(IllegalArgumentException::class.java) { NamedList.CREATOR.createFromParcel(plain("n", -1)) }
    }

    @Test
    fun readsWalletObjectsByFieldId() {
        assertEquals(LongRange(1000, 2000), LongRange.CREATOR.createFromParcel(sp(2 to 1000L, 3 to 2000L)))
        // The properties not written keep 0.0, null, 0 and -1.
        assertEquals(Measurement(5, "pts", 0.0, null, 0, -1), Measurement.CREATOR.createFromParcel(sp(2 to 5, 3 to "pts")))
        // The id comes from field 2, not field 1. The block under 12 becomes LongRange(7, 0), and
        // messages reads as an empty list, not null.
        val wallet = CommonWalletObject.CREATOR.createFromParcel(sp(1 to "skipped", 2 to "x", 12 to { p: Parcel -> p.obj(2 to 7L) }))
        assertEquals(listOf("x", LongRange(7, 0), listOf<Any>()), listOf(wallet.id, wallet.validTime, wallet.messages))
    }

    @Test
    fun readsIdentityRequestsAndBlobForOtherKinds() {
        assertEquals(ClearTokenRequest("a", "b"), ParcelCreator(25).createFromParcel(sp(1 to "a", 2 to "b")))
        assertEquals(Launcher(null), ParcelCreator(23).createFromParcel(sp(5 to 3)))
        // For kind 99, field 1 sets supported, field 2 holds the challenge bytes and field 3 the
        // relying party id.
        val blob = ParcelCreator(99).createFromParcel(sp(1 to true, 2 to { p: Parcel -> p.writeByteArray(byteArrayOf(1, 2)) }, 3 to "rp")) as Blob
        assertArrayEquals(byteArrayOf(1, 2), blob.challenge)
        assertEquals(true to "rp", blob.supported to blob.relyingPartyId)
    }

    @Test
    fun newArrayAllocatesTheKindsClass() {
        // A typed array parcel holds its length, then for each element a 1 marking it non-null,
        // followed by the element.
        val pairs = Parcel.obtain().apply { writeInt(1); writeInt(1); obj(2 to "k"); setDataPosition(0) }.createTypedArray(StringPair.CREATOR)!!
        assertEquals(Array<StringPair>::class.java, pairs.javaClass)
        assertEquals(StringPair("k", null), pairs[0])
        // Kinds with no case of their own, 99 and -5 here, land on Blob for reading and for
        // arrays.
        assertEquals(Array<Blob>::class.java, ParcelCreator(-5).newArray(0).javaClass)
    }

    @Test
    fun readParcelableReachesTheCreators() {
        val img = Image("u")
        for (x in listOf<Parcelable>(CompositeRecord("r", IconItem("i", null, img, ContentAlignment.End), ParcelableList(arrayListOf(SingleValue("s"), null)),
                PairedRecord("p", ImageRecord("a", img, "l"), null, "x"), OptionalFlag(false, ContentVisibility.Hidden)),
            Options(true, "c", null, false, null, arrayListOf("t"), true, arrayListOf(Entry("e", true)), "n"), Measurement(1, null, 2.5, "EUR", 9, 3),
            ListOptions(arrayListOf(3), true, false, 1),
            ParagraphStyleHolder(null, arrayListOf("h"), 1f, 2, 3, 4f, true, false, true, 5, arrayListOf(StyleEntry(1, 2f))))) {
            // readParcelable finds each class's CREATOR, so nested records, null list items and
            // enums all pass through the creators.
            val p = Parcel.obtain().apply { writeParcelable(x, 0); setDataPosition(0) }
            assertEquals(x, p.readParcelable(javaClass.classLoader))
        }
    }
}
