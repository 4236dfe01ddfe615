/*
 * Rebuilds objects of many unrelated parcelable types from a Parcel, picking the type and wire
 * layout from the kind value fixed at construction. Kinds 0 to 10 read values in a fixed order,
 * with an int presence flag in front of each optional value and nested records parsed in place by
 * their own creators. Kind 11 and above, and the default branch, loop over tagged fields until the
 * parcel position reaches a bound obtained from b_2.x0, dispatch on the field id, and build the
 * result only after the loop ends. newArray uses the same kind-to-type mapping, so arrays and
 * single objects from one instance always agree on type.
 */
package unnamed

import android.accounts.Account
import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.ClearTokenRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.wobs.CommonWalletObject
import com.stripe.android.financialconnections.model.Image
import payloads.Blob
import payloads.Details
import payloads.Entry
import payloads.Envelope
import payloads.Flag
import payloads.Header
import payloads.Launcher
import payloads.Options
import payloads.Session
import walletdata.Composite
import walletdata.Group
import walletdata.LongRange
import walletdata.Measurement
import walletdata.NamedString
import walletdata.NamedValue
import walletdata.PlaceDetails
import walletdata.StringPair

/**
 * One [Parcelable.Creator] shared by several parcelable types; [kind] selects the type.
 *
 * Kinds 11 and up use the field-header layout: each field starts with an int header whose
 * low 16 bits hold the field id.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reading starts at the parcel's current position and moves strictly forward, so the order of
     * read calls inside each branch is the wire format itself: swapping two reads makes bytes land
     * in the wrong fields.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            // Kind 0 reads a count int and then that many parcelables, resolving their classes
            // with ParcelableList's class loader; null elements are kept. A count of 0 gives an
            // empty list, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            0 -> {
                val size = parcel.readInt()
                val items = ArrayList<Parcelable?>(size)
                repeat(size) {
                    items.add(parcel.readParcelable<Parcelable>(ParcelableList::class.java.classLoader))
                }
                ParcelableList(items)
            }
            // Kind 1 reads a name, a count and then that many captions back to back, with no
            // per-item presence flag; for example, a count of 2 means exactly two ImageCaption
            // records follow.
            1 -> {
                val name = parcel.readString()
                val size = parcel.readInt()
                val captions = ArrayList<ImageCaption>(size)
                repeat(size) {
                    captions.add(ImageCaption.CREATOR.createFromParcel(parcel))
                }
                NamedList(name, captions)
            }
            2 -> {
                val id = parcel.readString()
                // The presence int decides whether image bytes follow: 0 yields null and nothing
                // more is read for the image, while any other value, 1 or -1 alike, makes an Image
                // record follow.
                val image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
                val caption = parcel.readString()
                val description = parcel.readString()
                ImageCaption(id, image, caption, description)
            }
            3 -> {
                val id = parcel.readString()
                // Unlike kind 2, no presence flag is read here, so an Image record must be present
                // right after the id.
                val image = Image.CREATOR.createFromParcel(parcel)
                val label = parcel.readString()
                ImageLabel(id, image, label)
            }
            // Kind 4 reads two strings and then two enums, each behind a presence int and stored
            // as its constant name. valueOf throws IllegalArgumentException on an unknown name,
            // and the !! throws when the name string was written as null. Arguments are evaluated
            // left to right, which matches the write order.
            4 -> ContactEntry(
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else ContentAlignment.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) ContentWeightDistribution.valueOf(parcel.readString()!!) else null
            )
            // Kind 5 holds one nullable string and nothing else.
            5 -> {
                val value = parcel.readString()
                SingleValue(value)
            }
            // Kind 6 reads an id and then four optional nested records, each behind its own
            // presence int. The guards are written as == 0 or != 0, but both forms map a zero flag
            // to null and skip reading the record.
            6 -> {
                val id = parcel.readString()
                val iconItem = if (parcel.readInt() == 0) null else IconItem.CREATOR.createFromParcel(parcel)
                val parcelableList = if (parcel.readInt() == 0) null else ParcelableList.CREATOR.createFromParcel(parcel)
                val pairedRecord = if (parcel.readInt() == 0) null else PairedRecord.CREATOR.createFromParcel(parcel)
                val optionalFlag = if (parcel.readInt() != 0) OptionalFlag.CREATOR.createFromParcel(parcel) else null
                CompositeRecord(id, iconItem, parcelableList, pairedRecord, optionalFlag)
            }
            7 -> {
                // Kind 7 reads two optional ImageRecord slots in a fixed order, so the first
                // non-null record in the data always becomes firstRecord even when the second slot
                // is absent.
                val id = parcel.readString()
                val firstRecord = if (parcel.readInt() == 0) null else ImageRecord.CREATOR.createFromParcel(parcel)
                val secondRecord = if (parcel.readInt() != 0) ImageRecord.CREATOR.createFromParcel(parcel) else null
                val label = parcel.readString()
                PairedRecord(id, firstRecord, secondRecord, label)
            }
            // Here both strings come before the optional image, while kind 2 reads the image
            // between the id and the caption; field order is specific to each kind.
            8 -> {
                val id = parcel.readString()
                val label = parcel.readString()
                val image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
                ImageRecord(id, image, label)
            }
            // Kind 9 reads two strings, then an optional Image and an optional ContentAlignment
            // name, each behind a presence int; an unknown alignment name makes valueOf throw.
            9 -> IconItem(
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ContentAlignment.valueOf(parcel.readString()!!) else null
            )
            // Kind 10 reads up to four values. The ints 1, 0 give false for the first argument,
            // the ints 1, 5 give true, and a lone 0 gives null and skips the second int. The
            // visibility slot follows the same scheme with an enum name.
            10 -> OptionalFlag(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) ContentVisibility.valueOf(parcel.readString()!!) else null
            )
            // From this kind on, fields arrive tagged, in any order, and may be missing. Each
            // local starts at a default, so a missing field still yields an empty list, null, 0 or
            // false. If an id occurs twice, the later value overwrites the earlier one.
            11 -> {
                // The returned value serves as the stop position for the loop below, which keeps
                // reading while dataPosition is less than it.
                val end = b_2.x0(parcel)
                var places = ArrayList<PlaceDetails>()
                var locations = ArrayList<LatLng>()
                var groups = ArrayList<Group>()
                var namedStrings = ArrayList<NamedString>()
                var namedValues = ArrayList<NamedValue>()
                var extraNamedStrings = ArrayList<NamedString>()
                var state = 0
                var enabled = false
                // The text locals are named after the field ids they are read from.
                var text2: String? = null
                var text3: String? = null
                var text4: String? = null
                var text5: String? = null
                var text6: String? = null
                var text7: String? = null
                var text8: String? = null
                var text9: String? = null
                var range: LongRange? = null
                var text14: String? = null
                var text15: String? = null
                // Each pass reads one header int and hands it, together with the parcel, to the
                // reader for that id. Ids not listed, such as 1 or 21 here, go to b_2.u0.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only the low 16 bits select the branch: a header of 0x00040009 masks to 9
                    // and fills text9, whatever the upper half holds.
                    when (header and 0xFFFF) {
                        2 -> text2 = b_2.X(parcel, header)
                        3 -> text3 = b_2.X(parcel, header)
                        4 -> text4 = b_2.X(parcel, header)
                        5 -> text5 = b_2.X(parcel, header)
                        6 -> text6 = b_2.X(parcel, header)
                        7 -> text7 = b_2.X(parcel, header)
                        8 -> text8 = b_2.X(parcel, header)
                        9 -> text9 = b_2.X(parcel, header)
                        // The state stays 0 when field 10 is missing.
                        10 -> state = b_2.p0(parcel, header)
                        11 -> places = b_2.b0(parcel, header, PlaceDetails.CREATOR)
                        12 -> range = b_2.W(parcel, header, LongRange.CREATOR)
                        13 -> locations = b_2.b0(parcel, header, LatLng.CREATOR)
                        14 -> text14 = b_2.X(parcel, header)
                        15 -> text15 = b_2.X(parcel, header)
                        16 -> groups = b_2.b0(parcel, header, Group.CREATOR)
                        17 -> enabled = b_2.k0(parcel, header)
                        18 -> namedStrings = b_2.b0(parcel, header, NamedString.CREATOR)
                        19 -> namedValues = b_2.b0(parcel, header, NamedValue.CREATOR)
                        20 -> extraNamedStrings = b_2.b0(parcel, header, NamedString.CREATOR)
                        else -> b_2.u0(parcel, header)
                    }
                }
                // b_2.g0 gets the same bound that drove the loop, and it is called once after the
                // loop and before the object is built; every tagged kind below repeats this
                // pairing.
                b_2.g0(parcel, end)
                // The constructor takes its values in field-id order, 2 through 20, so each
                // position matches one id: for example, range from id 12 comes right after places
                // from id 11.
                CommonWalletObject(
                    text2, text3, text4, text5, text6, text7, text8, text9, state, places, range,
                    locations, text14, text15, groups, enabled, namedStrings, namedValues, extraNamedStrings
                )
            }
            // Kind 12 has only ids 2 and 3; a parcel holding just id 3 gives a pair whose first
            // value is null.
            12 -> {
                val end = b_2.x0(parcel)
                var first: String? = null
                var second: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> first = b_2.X(parcel, header)
                        3 -> second = b_2.X(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                // The object is built with no arguments and then filled through setters, so values
                // missing from the parcel arrive as the nulls the locals started with.
                val pair = StringPair()
                pair.first = first
                pair.second = second
                pair
            }
            // Here the pairs list starts empty rather than null, so a Group without field 4 still
            // gets an empty list.
            13 -> {
                val end = b_2.x0(parcel)
                var pairs = ArrayList<StringPair>()
                var name: String? = null
                var label: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> name = b_2.X(parcel, header)
                        3 -> label = b_2.X(parcel, header)
                        4 -> pairs = b_2.b0(parcel, header, StringPair.CREATOR)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                Group(name, label, pairs)
            }
            // Kind 14 defaults: order starts at -1 and every other number at zero. A parcel
            // carrying only field 2 with value 3 gives count 3, scale 0.0 and order -1.
            14 -> {
                val end = b_2.x0(parcel)
                var order = -1
                var amount = 0L
                var label: String? = null
                var count = 0
                var scale = 0.0
                var unit: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> count = b_2.p0(parcel, header)
                        3 -> label = b_2.X(parcel, header)
                        4 -> {
                            // For id 4, b_2.A0 is called with the header and 8, and the double is
                            // then read straight from the parcel rather than through a b_2 reader.
                            b_2.A0(parcel, header, 8)
                            scale = parcel.readDouble()
                        }
                        5 -> unit = b_2.X(parcel, header)
                        6 -> amount = b_2.r0(parcel, header)
                        7 -> order = b_2.p0(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                val measurement = Measurement()
                measurement.count = count
                measurement.label = label
                measurement.scale = scale
                measurement.unit = unit
                measurement.amount = amount
                measurement.order = order
                measurement
            }
            // Kind 15 handles ids 2, 3 and 5 only, so a field tagged 4 is passed to b_2.u0 like
            // any unknown id. The measurement and range are nested tagged records read by their
            // own creators.
            15 -> {
                val end = b_2.x0(parcel)
                var name: String? = null
                var measurement: Measurement? = null
                var range: LongRange? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> name = b_2.X(parcel, header)
                        3 -> measurement = b_2.W(parcel, header, Measurement.CREATOR)
                        5 -> range = b_2.W(parcel, header, LongRange.CREATOR)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                val composite = Composite()
                composite.name = name
                composite.measurement = measurement
                composite.range = range
                composite
            }
            // Kinds 16 and 18 share the same two-string layout on ids 2 and 3. The result type
            // comes only from this creator's kind, never from anything in the data.
            16 -> {
                val end = b_2.x0(parcel)
                var key: String? = null
                var value: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> key = b_2.X(parcel, header)
                        3 -> value = b_2.X(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                val namedValue = NamedValue()
                namedValue.key = key
                namedValue.value = value
                namedValue
            }
            // Kind 17 reads two longs that default to 0, and nothing compares them. A parcel
            // holding only field 3 with value 50 gives start 0 and stop 50.
            17 -> {
                val end = b_2.x0(parcel)
                var start = 0L
                var stop = 0L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> start = b_2.r0(parcel, header)
                        3 -> stop = b_2.r0(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                val range = LongRange()
                range.start = start
                range.stop = stop
                range
            }
            // Kind 18 has the same layout as kind 16 but builds a NamedString.
            18 -> {
                val end = b_2.x0(parcel)
                var key: String? = null
                var value: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> key = b_2.X(parcel, header)
                        3 -> value = b_2.X(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                val namedString = NamedString()
                namedString.key = key
                namedString.value = value
                namedString
            }
            // Kind 19 keeps two separate NamedString slots, one for id 5 and one for id 6. A
            // parcel holding only id 6 fills second and leaves first null.
            19 -> {
                val end = b_2.x0(parcel)
                var id: String? = null
                var label: String? = null
                var range: LongRange? = null
                var first: NamedString? = null
                var second: NamedString? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> id = b_2.X(parcel, header)
                        3 -> label = b_2.X(parcel, header)
                        4 -> range = b_2.W(parcel, header, LongRange.CREATOR)
                        5 -> first = b_2.W(parcel, header, NamedString.CREATOR)
                        6 -> second = b_2.W(parcel, header, NamedString.CREATOR)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                val placeDetails = PlaceDetails()
                placeDetails.id = id
                placeDetails.label = label
                placeDetails.range = range
                placeDetails.first = first
                placeDetails.second = second
                placeDetails
            }
            // Kind 20 numbers its fields from 1, and the constructor again takes them in id order
            // from 1 to 11. Unlike the list in kind 11, scopes stays null when id 1 is missing.
            20 -> {
                val end = b_2.x0(parcel)
                var flag3 = false
                var flag4 = false
                var flag8 = false
                var flag10 = false
                var number = 0
                var scopes: ArrayList<Scope>? = null
                var text2: String? = null
                var account: Account? = null
                var text6: String? = null
                var text7: String? = null
                var bundle: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> scopes = b_2.b0(parcel, header, Scope.CREATOR)
                        2 -> text2 = b_2.X(parcel, header)
                        3 -> flag3 = b_2.k0(parcel, header)
                        4 -> flag4 = b_2.k0(parcel, header)
                        // An account written as null reaches the constructor as null.
                        5 -> account = b_2.W(parcel, header, Account.CREATOR)
                        6 -> text6 = b_2.X(parcel, header)
                        7 -> text7 = b_2.X(parcel, header)
                        8 -> flag8 = b_2.k0(parcel, header)
                        // The bundle is read by b_2.S and stays null when id 9 is missing.
                        9 -> bundle = b_2.S(parcel, header)
                        10 -> flag10 = b_2.k0(parcel, header)
                        11 -> number = b_2.p0(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                AuthorizationRequest(scopes, text2, flag3, flag4, account, text6, text7, flag8, bundle, flag10, number)
            }
            // Kind 21 passes ids 1 through 7 to Session in id order. The string list comes from
            // b_2.Z, since plain strings have no creator to pass in.
            21 -> {
                val end = b_2.x0(parcel)
                var text1: String? = null
                var text2: String? = null
                var text3: String? = null
                var strings: ArrayList<String>? = null
                var account: GoogleSignInAccount? = null
                var intent: PendingIntent? = null
                var bundle: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> text1 = b_2.X(parcel, header)
                        2 -> text2 = b_2.X(parcel, header)
                        3 -> text3 = b_2.X(parcel, header)
                        4 -> strings = b_2.Z(parcel, header)
                        5 -> account = b_2.W(parcel, header, GoogleSignInAccount.CREATOR)
                        6 -> intent = b_2.W(parcel, header, PendingIntent.CREATOR)
                        7 -> bundle = b_2.S(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                Session(text1, text2, text3, strings, account, intent, bundle)
            }
            // Kind 22 passes ids 1 through 8 to Envelope in id order. Header, Options, Blob and
            // Flag are nested records read by their own creators, and each stays null when its id
            // is missing.
            22 -> {
                val end = b_2.x0(parcel)
                var enabled = false
                var number = 0
                var lastFlag = false
                var header1: Header? = null
                var options: Options? = null
                var text: String? = null
                var blob: Blob? = null
                var flag: Flag? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> header1 = b_2.W(parcel, header, Header.CREATOR)
                        2 -> options = b_2.W(parcel, header, Options.CREATOR)
                        3 -> text = b_2.X(parcel, header)
                        4 -> enabled = b_2.k0(parcel, header)
                        5 -> number = b_2.p0(parcel, header)
                        6 -> blob = b_2.W(parcel, header, Blob.CREATOR)
                        7 -> flag = b_2.W(parcel, header, Flag.CREATOR)
                        8 -> lastFlag = b_2.k0(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                Envelope(header1, options, text, enabled, number, blob, flag, lastFlag)
            }
            // Kind 23 has one field. The if with continue works like a single-branch when: any id
            // other than 1 goes to b_2.u0, and if id 1 appears twice, the later intent wins.
            23 -> {
                val end = b_2.x0(parcel)
                var intent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if ((header and 0xFFFF) != 1) {
                        b_2.u0(parcel, header)
                        continue
                    }
                    intent = b_2.W(parcel, header, PendingIntent.CREATOR)
                }
                b_2.g0(parcel, end)
                Launcher(intent)
            }
            // Kind 24 builds an Entry; kinds 26 and 27 read lists of these through Entry.CREATOR.
            24 -> {
                val end = b_2.x0(parcel)
                var enabled = false
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> text = b_2.X(parcel, header)
                        2 -> enabled = b_2.k0(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                Entry(text, enabled)
            }
            // Kind 25 reads two strings on ids 1 and 2, and the constructor takes them in that
            // order.
            25 -> {
                val end = b_2.x0(parcel)
                var first: String? = null
                var second: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> first = b_2.X(parcel, header)
                        2 -> second = b_2.X(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                ClearTokenRequest(first, second)
            }
            // Kind 26 passes ids 1 through 7 to Details in id order, so entries from id 7 is the
            // last argument; it stays null when missing.
            26 -> {
                val end = b_2.x0(parcel)
                var text1: String? = null
                var text2: String? = null
                var text3: String? = null
                var text4: String? = null
                var entries: ArrayList<Entry>? = null
                var enabled = false
                var number = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> text1 = b_2.X(parcel, header)
                        2 -> text2 = b_2.X(parcel, header)
                        3 -> text3 = b_2.X(parcel, header)
                        4 -> text4 = b_2.X(parcel, header)
                        5 -> enabled = b_2.k0(parcel, header)
                        6 -> number = b_2.p0(parcel, header)
                        7 -> entries = b_2.b0(parcel, header, Entry.CREATOR)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                Details(text1, text2, text3, text4, enabled, number, entries)
            }
            // Kind 27 passes ids 1 through 9 to Options in id order, mixing flags and strings. The
            // string list comes from b_2.Z and the Entry list through Entry.CREATOR.
            27 -> {
                val end = b_2.x0(parcel)
                var text2: String? = null
                var text3: String? = null
                var text5: String? = null
                var strings: ArrayList<String>? = null
                var entries: ArrayList<Entry>? = null
                var text9: String? = null
                var flag1 = false
                var flag4 = false
                var flag7 = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> flag1 = b_2.k0(parcel, header)
                        2 -> text2 = b_2.X(parcel, header)
                        3 -> text3 = b_2.X(parcel, header)
                        4 -> flag4 = b_2.k0(parcel, header)
                        5 -> text5 = b_2.X(parcel, header)
                        6 -> strings = b_2.Z(parcel, header)
                        7 -> flag7 = b_2.k0(parcel, header)
                        8 -> entries = b_2.b0(parcel, header, Entry.CREATOR)
                        9 -> text9 = b_2.X(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                Options(flag1, text2, text3, flag4, text5, strings, flag7, entries, text9)
            }
            // Kind 28 takes the flag on id 1 and the text on id 2, and passes them to Flag in that
            // order.
            28 -> {
                val end = b_2.x0(parcel)
                var text: String? = null
                var enabled = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> enabled = b_2.k0(parcel, header)
                        2 -> text = b_2.X(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                Flag(enabled, text)
            }
            else -> {
                // Every kind outside 0 to 28, negative values included, lands here and reads a
                // Blob. The bytes come from b_2.T and stay null when id 2 is missing.
                val end = b_2.x0(parcel)
                var bytes: ByteArray? = null
                var enabled = false
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> enabled = b_2.k0(parcel, header)
                        2 -> bytes = b_2.T(parcel, header)
                        3 -> text = b_2.X(parcel, header)
                        else -> b_2.u0(parcel, header)
                    }
                }
                b_2.g0(parcel, end)
                Blob(enabled, bytes, text)
            }
        }
    }

    /**
     * The element type follows the same kind mapping as createFromParcel, including the Blob
     * default. A size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<Any?> {
        // The array keeps its specific runtime element type behind the Array<Any?> view, so
        // storing an object of another type into it throws ArrayStoreException.
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> arrayOfNulls<ParcelableList>(size)
            1 -> arrayOfNulls<NamedList>(size)
            2 -> arrayOfNulls<ImageCaption>(size)
            3 -> arrayOfNulls<ImageLabel>(size)
            4 -> arrayOfNulls<ContactEntry>(size)
            5 -> arrayOfNulls<SingleValue>(size)
            6 -> arrayOfNulls<CompositeRecord>(size)
            7 -> arrayOfNulls<PairedRecord>(size)
            8 -> arrayOfNulls<ImageRecord>(size)
            9 -> arrayOfNulls<IconItem>(size)
            10 -> arrayOfNulls<OptionalFlag>(size)
            11 -> arrayOfNulls<CommonWalletObject>(size)
            12 -> arrayOfNulls<StringPair>(size)
            13 -> arrayOfNulls<Group>(size)
            14 -> arrayOfNulls<Measurement>(size)
            15 -> arrayOfNulls<Composite>(size)
            16 -> arrayOfNulls<NamedValue>(size)
            17 -> arrayOfNulls<LongRange>(size)
            18 -> arrayOfNulls<NamedString>(size)
            19 -> arrayOfNulls<PlaceDetails>(size)
            20 -> arrayOfNulls<AuthorizationRequest>(size)
            21 -> arrayOfNulls<Session>(size)
            22 -> arrayOfNulls<Envelope>(size)
            23 -> arrayOfNulls<Launcher>(size)
            24 -> arrayOfNulls<Entry>(size)
            25 -> arrayOfNulls<ClearTokenRequest>(size)
            26 -> arrayOfNulls<Details>(size)
            27 -> arrayOfNulls<Options>(size)
            28 -> arrayOfNulls<Flag>(size)
            else -> arrayOfNulls<Blob>(size)
        } as Array<Any?>
    }
}
