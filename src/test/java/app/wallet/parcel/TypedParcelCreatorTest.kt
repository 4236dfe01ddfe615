/*
 * Checks Parcelable creators that read tagged fields. Each parcel is built from pairs of a field
 * number and a value, where a lambda value writes raw parcel content for that field.
 * TypedParcelCreator takes an integer kind that selects the class to read and the array type that
 * newArray allocates. Fields missing from a parcel keep their defaults, and a malformed one for
 * kind 23 fails with NullPointerException.
 */
package app.wallet.parcel

import android.os.Parcel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.FullWallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payload.ParagraphStyleType
import unnamed.obj
import unnamed.sp
import walletmodel.CodeMessage
import walletmodel.ListOptions
import walletmodel.TextCodes
import walletmodel.TextPair
import walletmodel.WalletObjectEntry
import walletmodel.WalletObjectRecord

@RunWith(RobolectricTestRunner::class)
class TypedParcelCreatorTest {
    private fun typed(kind: Int, p: Parcel) = TypedParcelCreator(kind).createFromParcel(p)

    @Test
    fun readsPaymentRequestsAndResponses() {
        // Only fields 2 and 3 appear in the result; the value 9 in field 1 does not.
        assertEquals(CodeMessage(1, "tok"), CodeMessage.CREATOR.createFromParcel(sp(1 to 9, 2 to 1, 3 to "tok")))
        assertEquals(TextCodes("4111", 12, 2030, "123"), TextCodes.CREATOR.createFromParcel(sp(2 to "4111", 3 to "123", 4 to 12, 5 to 2030)))
        // An empty parcel gives the defaults null, true, false and 0.
        assertEquals(ListOptions(null, true, false, 0), ListOptions.CREATOR.createFromParcel(sp()))
        assertEquals(ParagraphStyleType(null), typed(40, sp(2 to 1)))
        // Field 11 is written the way Parcel.writeTypedList writes one element: the count, a
        // non-null marker, then the object.
        val wallet = FullWallet.CREATOR.createFromParcel(sp(2 to "id", 11 to { p: Parcel -> p.writeInt(1); p.writeInt(1); p.obj(4 to 3) },
            12 to { p: Parcel -> p.obj(3 to "t") }))
        assertEquals(listOf("id", TextPair(null, null, 3), CodeMessage(0, "t")), listOf(wallet.D, wallet.M!![0], wallet.N))
        assertThrows(NullPointerException::class.java) { typed(23, sp(1 to 1)) }
    }

    @Test
    fun readsWalletPassObjects() {
        val entry = WalletObjectEntry.CREATOR.createFromParcel(sp(1 to 2, 2 to "id", 3 to "c", 4 to { p: Parcel -> p.obj(2 to "x") }))
        assertEquals(listOf(2, "id", "c", "x", listOf<Any>()), entry.run { listOf(code, id, classId, walletObject!!.id, walletObject.images) })
        val record = WalletObjectRecord.CREATOR.createFromParcel(sp(12 to 4, 14 to { p: Parcel -> p.obj(2 to 5L) }))
        // List fields that are absent read as empty lists.
        assertEquals(listOf(4, walletdata.LongRange(5, 0), listOf<Any>(), listOf<Any>()), listOf(record.state, record.validTime, record.messages, record.links))
    }

    @Test
    fun readsMapShapeOptionsWithItsInPlaceList() {
        val a = LatLng(1.0, 2.0)
        // Writes a one-element typed list holding a.
        val points = { p: Parcel -> p.writeInt(1); p.writeInt(1); a.writeToParcel(p, 0) }
        assertEquals(ParagraphStyleHolder(arrayListOf(a), arrayListOf<Any>(), 5f, 0xFF0000FF.toInt(), 0, 0f, true, false, false, 0, null),
            ParagraphStyleHolder.CREATOR.createFromParcel(sp(2 to points, 3 to { _: Parcel -> }, 4 to 5f, 5 to 0xFF0000FF.toInt(), 8 to true)))
        // Kind 0 reads a ParagraphStyleHolder. The int written after the list stays inside field
        // 3, yet field 11 is still read as join type 2.
        val holes = typed(0, sp(3 to { p: Parcel -> p.writeList(listOf("h", 7)); p.writeInt(99) }, 11 to 2)) as ParagraphStyleHolder
        assertEquals(listOf("h", 7) to 2, holes.holes to holes.jointType)
    }

    @Test
    fun newArrayAllocatesTheKindsClass() {
        assertEquals(Array<TextPair>::class.java, TypedParcelCreator(17).newArray(2).javaClass)
        // Kind 17 allocates TextPair arrays, while -3 falls to ParagraphStyleType arrays.
        assertEquals(Array<ParagraphStyleType>::class.java, TypedParcelCreator(-3).newArray(0).javaClass)
    }
}
