/*
 * Decodes parcel data into one of several object kinds and allocates typed arrays for them, with
 * the integer `type` given at construction choosing the kind in both methods. Most branches of
 * `createFromParcel` run the same steps: take an end bound from `b_2.x0`, then loop reading an int
 * header for each field and dispatching on its field id to a reader from `b_2` (or to `b_2.u0`).
 * After the loop they call `b_2.g0` with that bound and pass the collected locals to a
 * constructor. Branches 7, 8, 9, 10, 12 and 13 instead read values in a fixed sequence straight
 * from the parcel, so their read order is bound to the order the data was written. `newArray` maps
 * the same codes to the same classes, and in both methods every code outside 0 to 28, negatives
 * included, falls to `StyleSpec`. The only state is `type`, which neither method changes.
 */
package parcel.creators

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource

import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.F1_2
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.m_2

import holders.ParagraphStyleHolder

import java.util.ArrayList

import app.wallet.parcel.NestedStyle
import app.wallet.parcel.StyleSpec
import caller.CallerDetail
import client.RequestClient
import locationcore.BinderRegistration
import locationcore.CallerInfo
import locationcore.RequestUpdate
import locationcore.StatusResult
import locationcore.WrappedLocationRequest
import locationmodel.AvailabilityEntry
import locationmodel.RequestBatch
import locationmodel.StateFlags
import locationmodel.StatusWithFlags
import locationmodel.TimedRequest
import remote.RemoteCallback
import remote.RemoteCallbackHolder
import remote.RemoteCallbackProxy
import remote.RemoteCallbackStub
import result.IntentResult
import result.SenderRequest

/**
 * Shared creator for several parcelable types; [type] selects which one is read or allocated.
 */
class ParcelCreator<T>(@JvmField val type: Int) : Parcelable.Creator<T> {
    /**
     * Returns a freshly built object for the kind picked by `type`, reading from the parcel's
     * current position. Each branch yields its object as the value of the `when`, and that value
     * is cast to `T` at the end. Fields inside a length-bounded block may arrive in any order. If
     * an id repeats, the last occurrence wins, because each branch simply reassigns its local. An
     * absent id leaves the local at the default it was declared with.
     */
    override fun createFromParcel(source: Parcel): T? {
        // The `when` is an expression: the last expression of each branch becomes `o`, so a new
        // branch must end with the object it builds.
        val o: Any? = when (type) {
            0 -> {
                // Stays null unless a field with id 1 is present, so an empty block yields a
                // `BundleHolder` wrapping null.
                var holder: Bundle? = null
                // The returned value is used only as a bound: the loop stops once `dataPosition`
                // reaches it, and the same value is later handed to `b_2.g0`.
                val end = b_2.x0(source)
                // If the read position already equals `end`, the body never runs and every local
                // keeps its declared default.
                while (source.dataPosition() < end) {
                    // The header is always read before dispatch, which moves the position forward
                    // by four bytes. For example, a header whose low 16 bits are `0x0001` selects
                    // the branch below no matter what the upper bits hold.
                    val header = source.readInt()
                    // The field id is the low 16 bits of the header, because Int.toChar keeps only
                    // those bits. The escapes used as ids in these branches are numbers: '\b' is
                    // 8, '\t' 9, '\n' 10, '\u000c' 12 and '\r' 13. A header with no branch of its own
                    // goes to b_2.u0.
                    when (header.toChar()) {
                        '\u0001' -> {
                            // Only id 1 is kept here. Any other id, including 2, goes to the skip
                            // branch.
                            holder = b_2.S(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                // Called once, after the loop and before the object is built, with the same `end`
                // that bounded the loop. Every length-bounded branch in this method repeats this
                // x0, loop, g0, construct order.
                b_2.g0(source, end)
                // The holder value is passed through as read, or null if id 1 never appeared.
                BundleHolder(holder)
            }

            // Types 1 and 2 run identical reading code and differ only in the wrapper class they
            // build. Data written for one of them therefore decodes under the other code as well.
            1 -> {
                var holder: PendingIntent? = null
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // Id 1 is read with `PendingIntent.CREATOR`. No other id is retained
                            // in this branch.
                            holder = b_2.W(source, header, PendingIntent.CREATOR)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Wraps whatever id 1 produced, or null when that id is absent.
                LinkUrlHolder(holder)
            }

            // Same field layout as type 1: a single `PendingIntent` at id 1.
            2 -> {
                var holder: PendingIntent? = null
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            holder = b_2.W(source, header, PendingIntent.CREATOR)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Builds `PendingIntentHolder` from the same local that type 1 would pass to
                // `LinkUrlHolder`.
                PendingIntentHolder(holder)
            }

            // Types 3 through 6 keep no fields. The loop still walks the whole block, so every
            // header inside it goes to `b_2.u0`, and the result is a new empty object whatever the
            // block contained.
            3 -> {
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Constructed with no arguments, so nothing read above reaches the result.
                EmptyParcel()
            }

            // Same skip-everything loop as type 3, differing only in the class built.
            4 -> {
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Built with no arguments; the block's contents affect only how far the parcel is
                // read.
                BlankParcel()
            }

            // Third of the four field-less kinds; its reading code matches type 3 exactly.
            5 -> {
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // A new `BareParcel`, independent of the block's contents.
                BareParcel()
            }

            // Last of the field-less kinds, again with a loop that retains nothing.
            6 -> {
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // A new `VoidParcel`, independent of the block's contents.
                VoidParcel()
            }

            // No length-bounded block here. Five values are read back to back, so a writer must
            // emit them in exactly this order: three `m_2` values, one `d_2`, then an int.
            7 -> {
                // Each `readParcelable` uses the class loader of the expected class and can return
                // null. Nulls are passed on unchanged.
                val start = source.readParcelable<m_2>(m_2::class.java.classLoader)
                val end = source.readParcelable<m_2>(m_2::class.java.classLoader)
                val openAt = source.readParcelable<m_2>(m_2::class.java.classLoader)
                // This is read fourth, after all three `m_2` values.
                val dateValidatorPointForward = source.readParcelable<d_2>(d_2::class.java.classLoader)
                // The int is read last and passed last.
                val trailingValue = source.readInt()
                // The constructor takes the `d_2` value before `openAt`, so argument order differs
                // from read order. Changing either one alone would mismatch values.
                com.google.android.material.datepicker.b_2(start, end, dateValidatorPointForward, openAt, trailingValue)
            }

            8 -> {
                // Reads a single long with no presence marker, so this kind can never decode to
                // null.
                d_2(source.readLong())
            }

            9 -> {
                // Kotlin evaluates arguments left to right. The first int read becomes the first
                // argument, so writing 2 then 7 gives `m_2.a(2, 7)`.
                m_2.a(source.readInt(), source.readInt())
            }

            // Reads one strong binder and no length-bounded block. The result always holds a
            // `RemoteCallback` or null.
            10 -> {
                val apiClient = RemoteCallbackHolder()
                val binder = source.readStrongBinder()
                val transactionCode = RemoteCallbackStub.TRANSACTION_CODE
                val callback: RemoteCallback?
                if (binder == null) {
                    callback = null
                } else {
                    // A binder from this process is used directly; a remote one is wrapped in a proxy.
                    val localInterface: IInterface? = binder.queryLocalInterface(RemoteCallback.DESCRIPTOR)
                    if (localInterface != null && localInterface is RemoteCallback) {
                        callback = localInterface
                    } else {
                        // The proxy is created empty and only then given the binder. `remote` is
                        // set before `apiClient` is returned, so callers never see a proxy without
                        // it.
                        val proxy = RemoteCallbackProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                // `callback` is definitely assigned on all three paths (null, local and proxy)
                // before this line.
                apiClient.callback = callback
                apiClient
            }

            // Same shape as type 0, but here the bundle is at id 2. An id-1 field is skipped, and
            // the holder stays null unless id 2 appears.
            11 -> {
                var holder: Bundle? = null
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            holder = b_2.S(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Passes the id-2 bundle, or null when that id is absent.
                ParagraphStyleHolder(holder)
            }

            12 -> {
                // The first int read becomes the first argument. The second int is a presence
                // flag. For ints 5 then 0, the result is `IntentResult(5, null)` with nothing more
                // read. For 5 then 1, an `Intent` is decoded from the bytes that follow.
                IntentResult(
                    source.readInt(),
                    if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
                )
            }

            13 -> {
                // The `!!` throws `NullPointerException` when the first value reads as null. The
                // remaining three reads then never happen and no object is returned.
                SenderRequest(
                    source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                    source.readParcelable<Intent>(Intent::class.java.classLoader),
                    source.readInt(),
                    source.readInt()
                )
            }

            // Kept ids are 1, 2, 3, 4 and 6; id 5 and any others are skipped. When id 1 is absent,
            // `code` stays 0, and the other fields stay null.
            14 -> {
                var signInPassword: String? = null
                var token: IBinder? = null
                var pendingIntent: PendingIntent? = null
                var account: IBinder? = null
                var code = 0
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // `code` is declared as an `Int` and is assigned here from `b_2.p0`.
                            code = b_2.p0(source, header)
                        }
                        '\u0002' -> {
                            // Ids 2 and 3 are both read with `b_2.o0` but land in different
                            // locals. Swapping the two branches would swap the constructor's
                            // second and third arguments.
                            account = b_2.o0(source, header)
                        }
                        '\u0003' -> {
                            token = b_2.o0(source, header)
                        }
                        '\u0004' -> {
                            pendingIntent = b_2.W(source, header, PendingIntent.CREATOR)
                        }
                        '\u0006' -> {
                            signInPassword = b_2.X(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Argument order follows the ids (1, 2, 3, 4, 6), so `account` from id 2 comes
                // before `token` from id 3.
                BinderRegistration(
                    code,
                    account,
                    token,
                    pendingIntent,
                    signInPassword
                )
            }

            // Kept ids are 1, 5, 8, 9, 11, 12 and 14. Id 13 is consumed and dropped, and ids such
            // as 2, 3, 4, 6, 7 and 10 go to the skip branch.
            15 -> {

                // The four flags start false and change only when their ids appear.
                var priority = false
                var isFused = false
                var isAnonymous = false
                var isLocationCallbackRemoved = false

                var clients: ArrayList<RequestClient>? = null
                var locationRequest: LocationRequest? = null
                // `Long.MAX_VALUE` is what the object receives when id 14 is missing.
                var currentTimeMillis = Long.MAX_VALUE
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // The nested request is decoded through `LocationRequest.CREATOR` and
                            // stays null if id 1 is absent.
                            locationRequest = b_2.W(source, header, LocationRequest.CREATOR)
                        }
                        '\u0005' -> {
                            // Id 5 fills a list decoded element by element with
                            // `RequestClient.CREATOR`. It stays null, not empty, when absent.
                            clients = b_2.b0(source, header, RequestClient.CREATOR)
                        }
                        '\b' -> {
                            // Id 8 fills `isFused`, and id 9 fills the next flag. The constructor
                            // takes them in that same order.
                            isFused = b_2.k0(source, header)
                        }
                        '\t' -> {
                            isLocationCallbackRemoved = b_2.k0(source, header)
                        }
                        '\u000b' -> {
                            // Id 11 fills `priority`, which is declared as a flag here and is
                            // passed fifth to the constructor.
                            priority = b_2.k0(source, header)
                        }
                        '\u000c' -> {
                            isAnonymous = b_2.k0(source, header)
                        }
                        '\r' -> {
                            // Read to advance past the field; the value is not kept.
                            b_2.X(source, header)
                        }
                        '\u000e' -> {
                            // Id 14 replaces the `Long.MAX_VALUE` default.
                            currentTimeMillis = b_2.r0(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Argument order is ids 1, 5, 8, 9, 11, 12, 14. This differs from the declaration
                // order of the locals above, so reordering declarations is harmless but reordering
                // arguments is not.
                WrappedLocationRequest(
                    locationRequest,
                    clients,
                    isFused,
                    isLocationCallbackRemoved,
                    priority,
                    isAnonymous,
                    currentTimeMillis
                )
            }

            // Kept ids are 1, 2, 3, 4, 5, 6 and 8; id 7 and others are skipped. `locationStatus`
            // defaults to 1, and everything else defaults to null.
            16 -> {

                var pendingIntent: IBinder? = null
                var sensorManager: IBinder? = null
                var dialogFragment: IBinder? = null
                var locationRequest: WrappedLocationRequest? = null
                var clientMoment: PendingIntent? = null
                var deviceLocationRequest: String? = null
                // With no id-1 field, the resulting object is built with 1 as its first argument.
                var locationStatus = 1
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            locationStatus = b_2.p0(source, header)
                        }
                        '\u0002' -> {
                            // Decodes a nested `WrappedLocationRequest` through its own `CREATOR`,
                            // so it follows the type-15 layout only if that `CREATOR` is built
                            // that way.
                            locationRequest = b_2.W(source, header, WrappedLocationRequest.CREATOR)
                        }
                        '\u0003' -> {
                            pendingIntent = b_2.o0(source, header)
                        }
                        '\u0004' -> {
                            clientMoment = b_2.W(source, header, PendingIntent.CREATOR)
                        }
                        '\u0005' -> {
                            sensorManager = b_2.o0(source, header)
                        }
                        '\u0006' -> {
                            dialogFragment = b_2.o0(source, header)
                        }
                        '\b' -> {
                            deviceLocationRequest = b_2.X(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Argument order does not follow id order: id 5 (`sensorManager`) is passed before
                // id 4 (`clientMoment`), and id 6 follows them. Keep this sequence when editing.
                RequestUpdate(
                    locationStatus,
                    locationRequest,
                    pendingIntent,
                    sensorManager,
                    clientMoment,
                    dialogFragment,
                    deviceLocationRequest
                )
            }

            // Kept ids are 1, 3, 4, 6, 7 and 8; ids 2 and 5 are skipped. Id 7 is another
            // `CallerInfo` decoded through `CallerInfo.CREATOR`, so the structure can nest.
            17 -> {

                var tagText: String? = null
                var extras: CallerInfo? = null
                var bundleStr: String? = null
                var listFieldsToSet: ArrayList<CallerDetail>? = null
                var sbnActive: String? = null
                val end = b_2.x0(source)
                // `startProcess` stays 0 when id 1 is absent.
                var startProcess = 0
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            startProcess = b_2.p0(source, header)
                        }
                        '\u0003' -> {
                            sbnActive = b_2.X(source, header)
                        }
                        '\u0004' -> {
                            bundleStr = b_2.X(source, header)
                        }
                        '\u0006' -> {
                            tagText = b_2.X(source, header)
                        }
                        '\u0007' -> {
                            // The nested value is read recursively through `CallerInfo.CREATOR`,
                            // and its bytes are consumed before the outer loop continues.
                            extras = b_2.W(source, header, CallerInfo.CREATOR)
                        }
                        '\b' -> {
                            // Id 8 is a list decoded with `CallerDetail.CREATOR`. It stays null
                            // when absent.
                            listFieldsToSet = b_2.b0(source, header, CallerDetail.CREATOR)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Argument order is ids 1, 3, 4, 6, 8, 7: the list from id 8 precedes the nested
                // `CallerInfo` from id 7.
                CallerInfo(
                    startProcess,
                    sbnActive,
                    bundleStr,
                    tagText,
                    listFieldsToSet,
                    extras
                )
            }

            // Keeps only a `Status` at id 1, so the resulting `StatusResult` wraps null when that
            // id is missing.
            18 -> {
                var status: Status? = null
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            status = b_2.W(source, header, Status.CREATOR)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                StatusResult(status)
            }

            // Kept ids are 1, 2, 3 and 5; id 4 is skipped. With an empty block the result is
            // `TimedRequest(Long.MAX_VALUE, 0, false, null)`.
            19 -> {
                var idx = 0
                var forceRead = false
                var parcelExtra: CallerInfo? = null
                // Despite its name, this local holds the id-1 value read by `b_2.r0` and is typed
                // `Long`, with `Long.MAX_VALUE` as its default.
                var workSource: Long = Long.MAX_VALUE
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            workSource = b_2.r0(source, header)
                        }
                        '\u0002' -> {
                            idx = b_2.p0(source, header)
                        }
                        '\u0003' -> {
                            forceRead = b_2.k0(source, header)
                        }
                        '\u0005' -> {
                            parcelExtra = b_2.W(source, header, CallerInfo.CREATOR)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Arguments follow ids 1, 2, 3, 5 in order.
                TimedRequest(
                    workSource,
                    idx,
                    forceRead,
                    parcelExtra
                )
            }

            // The defaults (`maxAge` 0, `resId` 1000, `type` 1, `sub` 1) are the values used when
            // their ids are absent. They are passed as they stand.
            20 -> {
                var maxAge = 0L
                var resId = 1000
                // This local `type` shadows the class property inside this branch. Reads of `type`
                // here refer to the decoded field, not the creator's code.
                var type = 1
                var sub = 1
                var excludeFromCategories: Array<AvailabilityEntry>? = null
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            sub = b_2.p0(source, header)
                        }
                        '\u0002' -> {
                            type = b_2.p0(source, header)
                        }
                        '\u0003' -> {
                            maxAge = b_2.r0(source, header)
                        }
                        '\u0004' -> {
                            resId = b_2.p0(source, header)
                        }
                        '\u0005' -> {
                            // Casting to an array type checks the runtime array class, so this
                            // succeeds only when the returned array's component type is
                            // `AvailabilityEntry` or a subtype. A null result passes through.
                            excludeFromCategories = b_2.a0(source, header, AvailabilityEntry.CREATOR) as Array<AvailabilityEntry>?
                        }
                        '\u0006' -> {
                            // The value at id 6 is consumed so the position advances, but it never
                            // reaches the constructor.
                            b_2.k0(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Argument order is ids 4, 1, 2, 3, 5. `resId`, filled from id 4, comes first, so
                // an empty block gives `LocationAvailability(1000, 1, 1, 0, null)`.
                LocationAvailability(
                    resId,
                    sub,
                    type,
                    maxAge,
                    excludeFromCategories
                )
            }

            // Fifteen fields are kept, under ids 1 to 3, 5 to 13, 15, 16 and 17; ids 4 and 14 are
            // skipped. Every local starts at the default the object receives when its id is
            // missing.
            21 -> {
                var refreshInterval = 102
                var encoderBitRateInBps = 600000L
                var encoderProfile = 3600000L
                var sampleRateInHz = false
                var quality = 0
                var manufacturer = -1L
                var timeout = 0
                var customHeaders = 0L
                var extra: CallerInfo? = null
                var destination = Long.MAX_VALUE
                var target = Long.MAX_VALUE
                var priority = 0.0f
                // Starts as a new empty `WorkSource`, so a missing id 16 yields an empty one
                // rather than null. Only a present id 16 replaces it with the value from `b_2.W`.
                var message: WorkSource? = WorkSource()
                var callback = false
                // Declared as `Int` with default `Int.MAX_VALUE`, unlike the `Long` defaults of
                // `target` and `destination`.
                var currentTimeMillis = Int.MAX_VALUE
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            refreshInterval = b_2.p0(source, header)
                        }
                        '\u0002' -> {
                            encoderProfile = b_2.r0(source, header)
                        }
                        '\u0003' -> {
                            encoderBitRateInBps = b_2.r0(source, header)
                        }
                        '\u0005' -> {
                            target = b_2.r0(source, header)
                        }
                        '\u0006' -> {
                            currentTimeMillis = b_2.p0(source, header)
                        }
                        '\u0007' -> {
                            // Id 7 is read with `b_2.m0` into a `Float`, the only float field in
                            // this branch.
                            priority = b_2.m0(source, header)
                        }
                        '\b' -> {
                            customHeaders = b_2.r0(source, header)
                        }
                        '\t' -> {
                            callback = b_2.k0(source, header)
                        }
                        '\n' -> {
                            destination = b_2.r0(source, header)
                        }
                        '\u000b' -> {
                            manufacturer = b_2.r0(source, header)
                        }
                        '\u000c' -> {
                            quality = b_2.p0(source, header)
                        }
                        '\r' -> {
                            timeout = b_2.p0(source, header)
                        }
                        '\u000f' -> {
                            sampleRateInHz = b_2.k0(source, header)
                        }
                        '\u0010' -> {
                            // Id 16 replaces the default `WorkSource` instance with the value from
                            // `b_2.W`.
                            message = b_2.W(source, header, WorkSource.CREATOR)
                        }
                        '\u0011' -> {
                            extra = b_2.W(source, header, CallerInfo.CREATOR)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Argument order by id is 1, 2, 3, 8, 5, 10, 6, 7, 9, 11, 12, 13, 15, 16, 17. A
                // block holding only id 2 with 5000 gives `(102, 5000, 600000, 0, MAX, MAX,
                // Int.MAX, 0f, false, -1, 0, 0, false, empty WorkSource, null)`.
                LocationRequest(
                    refreshInterval,
                    encoderProfile,
                    encoderBitRateInBps,
                    customHeaders,
                    target,
                    destination,
                    currentTimeMillis,
                    priority,
                    callback,
                    manufacturer,
                    quality,
                    timeout,
                    sampleRateInHz,
                    message,
                    extra
                )
            }

            22 -> {
                // Starts from `LocationResult.E` and is replaced only when id 1 appears. A block
                // without id 1 builds the result from that starting list.
                var withNative: List<Location>? = LocationResult.E
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // Id 1 is a list decoded element by element with `Location.CREATOR`.
                            withNative = b_2.b0(source, header, Location.CREATOR)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                LocationResult(withNative)
            }

            // Keeps a `LocationRequest` list at id 1 and two flags at ids 2 and 3. The list stays
            // null if absent, and the flags stay false.
            23 -> {

                var isLocationValid = false
                var packageName: ArrayList<LocationRequest>? = null
                var showProvidersState = false
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            packageName = b_2.b0(source, header, LocationRequest.CREATOR)
                        }
                        '\u0002' -> {
                            isLocationValid = b_2.k0(source, header)
                        }
                        '\u0003' -> {
                            showProvidersState = b_2.k0(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Arguments follow ids 1, 2, 3.
                RequestBatch(
                    packageName,
                    isLocationValid,
                    showProvidersState
                )
            }

            // Both fields are nested parcelables. The flags at id 2 are decoded through
            // `StateFlags.CREATOR`, and both stay null when absent.
            24 -> {
                var ticket: StateFlags? = null
                var status: Status? = null
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            status = b_2.W(source, header, Status.CREATOR)
                        }
                        '\u0002' -> {
                            ticket = b_2.W(source, header, StateFlags.CREATOR)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // `status` (id 1) comes first even though `ticket` is declared first.
                StatusWithFlags(
                    status,
                    ticket
                )
            }

            // Six flags at ids 1 to 6, each false unless present. An empty block gives all six
            // false.
            25 -> {

                var clearShared = false
                var clearLocal = false
                var develop = false
                var proguard = false
                var crashlytics = false
                var autoInit = false
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            clearShared = b_2.k0(source, header)
                        }
                        '\u0002' -> {
                            clearLocal = b_2.k0(source, header)
                        }
                        '\u0003' -> {
                            develop = b_2.k0(source, header)
                        }
                        '\u0004' -> {
                            proguard = b_2.k0(source, header)
                        }
                        '\u0005' -> {
                            crashlytics = b_2.k0(source, header)
                        }
                        '\u0006' -> {
                            autoInit = b_2.k0(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Arguments follow ids 1 through 6 in order.
                StateFlags(
                    clearShared,
                    clearLocal,
                    develop,
                    proguard,
                    crashlytics,
                    autoInit,
                )
            }

            // Defaults are 1 and 1 for the two ints and -1 for both longs. For example, a block
            // with only id 3 equal to 500 yields `AvailabilityEntry(1, 1, 500, -1)`.
            26 -> {
                var by_app: Int = 1
                var index: Int = 1
                var validTime: Long = -1
                var currentTimeMillis: Long = -1
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            by_app = b_2.p0(source, header)
                        }
                        '\u0002' -> {
                            index = b_2.p0(source, header)
                        }
                        '\u0003' -> {
                            validTime = b_2.r0(source, header)
                        }
                        '\u0004' -> {
                            currentTimeMillis = b_2.r0(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Arguments follow ids 1 to 4 in order.
                AvailabilityEntry(
                    by_app,
                    index,
                    validTime,
                    currentTimeMillis
                )
            }

            // Kept ids are 2 to 12, 14 to 21 and 23; ids 1, 13 and 22 are skipped. The byte fields
            // default to -1, the boxed `Float`/`Int` fields and the references to null, and the
            // two plain ints to 0.
            27 -> {

                var windowHideOnReload: Byte = -1
                var hideModeVersionCheck: Byte = -1
                var textMode = 0
                var showGoogleMenu: Byte = -1
                var showToolBar: Byte = -1
                var hidingMode: Byte = -1
                var showHidingMode: Byte = -1
                var showTextMode: Byte = -1
                var keyHeight: Byte = -1
                var keyboardHeight: Byte = -1
                var htmlText: Byte = -1
                var imageUri: Byte = -1
                var locale: Byte = -1
                var position: CameraPosition? = null
                // Nullable boxed types let an absent id 16 or 17 stay null instead of taking 0f.
                var scaledDensity: Float? = null
                var px: Float? = null
                var referrer: LatLngBounds? = null
                var defaultData: Int? = null
                var currentTimeMillis = 0
                var name: String? = null
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            windowHideOnReload = b_2.l0(source, header)
                        }
                        '\u0003' -> {
                            hideModeVersionCheck = b_2.l0(source, header)
                        }
                        '\u0004' -> {
                            textMode = b_2.p0(source, header)
                        }
                        '\u0005' -> {
                            position = b_2.W(source, header, CameraPosition.CREATOR)
                        }
                        '\u0006' -> {
                            showGoogleMenu = b_2.l0(source, header)
                        }
                        '\u0007' -> {
                            showToolBar = b_2.l0(source, header)
                        }
                        '\b' -> {
                            hidingMode = b_2.l0(source, header)
                        }
                        '\t' -> {
                            showHidingMode = b_2.l0(source, header)
                        }
                        '\n' -> {
                            showTextMode = b_2.l0(source, header)
                        }
                        '\u000b' -> {
                            keyHeight = b_2.l0(source, header)
                        }
                        '\u000c' -> {
                            keyboardHeight = b_2.l0(source, header)
                        }
                        '\u000e' -> {
                            htmlText = b_2.l0(source, header)
                        }
                        '\u000f' -> {
                            imageUri = b_2.l0(source, header)
                        }
                        '\u0010' -> {
                            scaledDensity = b_2.n0(source, header)
                        }
                        '\u0011' -> {
                            px = b_2.n0(source, header)
                        }
                        '\u0012' -> {
                            referrer = b_2.W(source, header, LatLngBounds.CREATOR)
                        }
                        '\u0013' -> {
                            locale = b_2.l0(source, header)
                        }
                        '\u0014' -> {
                            // Id 20 is read with `b_2.q0` into a nullable `Int`, unlike the plain
                            // ints read with `b_2.p0`.
                            defaultData = b_2.q0(source, header)
                        }
                        '\u0015' -> {
                            name = b_2.X(source, header)
                        }
                        '\u0017' -> {
                            currentTimeMillis = b_2.p0(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // The object is made with `GoogleMapOptions(0)` and then filled field by field.
                // The first six assignments are all overwritten further down in this block, so the
                // final values of `F` and `Q` to `V` come from the decoded locals.
                GoogleMapOptions(0).apply {
                    this.F = -1
                    this.Q = null
                    this.R = null
                    this.S = null
                    this.U = null
                    this.V = null
                    // Each byte local, -1 when its id was absent, passes through `F1_2.f0` before
                    // it is stored.
                    this.D = F1_2.f0(windowHideOnReload)
                    this.E = F1_2.f0(hideModeVersionCheck)
                    this.F = textMode
                    this.G = position
                    this.H = F1_2.f0(showGoogleMenu)
                    this.I = F1_2.f0(showToolBar)
                    this.J = F1_2.f0(hidingMode)
                    this.K = F1_2.f0(showHidingMode)
                    this.L = F1_2.f0(showTextMode)
                    this.M = F1_2.f0(keyHeight)
                    this.N = F1_2.f0(keyboardHeight)
                    this.O = F1_2.f0(htmlText)
                    this.P = F1_2.f0(imageUri)
                    this.Q = scaledDensity
                    this.R = px
                    this.S = referrer
                    this.T = F1_2.f0(locale)
                    this.U = defaultData
                    this.V = name
                    // `currentTimeMillis` is already an `Int`, so the conversion leaves the value
                    // as it is.
                    this.W = currentTimeMillis.toInt()
                }
            }
            // Ids 2 to 5, holding a `LatLng` and three floats. A missing `LatLng` stays null, and
            // missing floats stay 0f.
            28 -> {
                var locale: LatLng? = null
                var zoomLevelMin = 0f
                var zoomLevel = 0f
                var name = 0f
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            locale = b_2.W(source, header, LatLng.CREATOR)
                        }
                        '\u0003' -> {
                            zoomLevelMin = b_2.m0(source, header)
                        }
                        '\u0004' -> {
                            zoomLevel = b_2.m0(source, header)
                        }
                        '\u0005' -> {
                            name = b_2.m0(source, header)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Arguments follow ids 2, 3, 4, 5 in order.
                CameraPosition(locale, zoomLevelMin, zoomLevel, name)
            }
            else -> {

                // Reached for every code outside 0 to 28, including negatives. Kept ids are 2 to
                // 6, and the defaults are 0f, 0, 0, false and null.
                var zoomLevelMax = 0f
                var zoomLevelMin: Int = 0
                var distance: Int = 0
                var autoSearch: Boolean = false
                var update: NestedStyle? = null
                val end = b_2.x0(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            zoomLevelMax = b_2.m0(source, header)
                        }
                        '\u0003' -> {
                            zoomLevelMin = b_2.p0(source, header)
                        }
                        '\u0004' -> {
                            distance = b_2.p0(source, header)
                        }
                        '\u0005' -> {
                            autoSearch = b_2.k0(source, header)
                        }
                        '\u0006' -> {
                            // Id 6 is a nested `NestedStyle` decoded through its own `CREATOR`.
                            update = b_2.W(source, header, NestedStyle.CREATOR)
                        }
                        else -> {
                            b_2.u0(source, header)
                        }
                    }
                }
                b_2.g0(source, end)
                // Arguments follow ids 2 through 6 in order.
                StyleSpec(
                    zoomLevelMax,
                    zoomLevelMin,
                    distance,
                    autoSearch,
                    update,
                )
            }
        }
        // Because of erasure, this cast to `T` is not checked here. A mismatch between `type` and
        // the caller's `T` surfaces as a `ClassCastException` where the caller uses the value, not
        // in this method.
        return o as T
    }

    /**
     * Allocates a null-filled array whose runtime component class matches the class
     * `createFromParcel` builds for the same code. The two `when` blocks must be kept in step. A
     * negative `size` makes `arrayOfNulls` throw `NegativeArraySizeException`.
     */
    override fun newArray(size: Int): Array<T?>? {
        // Each branch yields a fresh array, so two calls never share storage.
        val array: Any? = when (type) {
            0 -> {
                arrayOfNulls<BundleHolder>(size)
            }
            1 -> {
                arrayOfNulls<LinkUrlHolder>(size)
            }
            2 -> {
                arrayOfNulls<PendingIntentHolder>(size)
            }
            3 -> {
                arrayOfNulls<EmptyParcel>(size)
            }
            4 -> {
                arrayOfNulls<BlankParcel>(size)
            }
            5 -> {
                arrayOfNulls<BareParcel>(size)
            }
            6 -> {
                arrayOfNulls<VoidParcel>(size)
            }
            7 -> {
                // Code 7 uses the datepicker `b_2` class, written fully qualified so it is not
                // confused with the imported `b_2`.
                arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
            }
            8 -> {
                arrayOfNulls<d_2>(size)
            }
            9 -> {
                // Code 9 allocates an `m_2` array, while `createFromParcel` builds that kind
                // through `m_2.a`.
                arrayOfNulls<m_2>(size)
            }
            10 -> {
                arrayOfNulls<RemoteCallbackHolder>(size)
            }
            11 -> {
                arrayOfNulls<ParagraphStyleHolder>(size)
            }
            12 -> {
                arrayOfNulls<IntentResult>(size)
            }
            13 -> {
                arrayOfNulls<SenderRequest>(size)
            }
            14 -> {
                arrayOfNulls<BinderRegistration>(size)
            }
            15 -> {
                arrayOfNulls<WrappedLocationRequest>(size)
            }
            16 -> {
                arrayOfNulls<RequestUpdate>(size)
            }
            17 -> {
                arrayOfNulls<CallerInfo>(size)
            }
            18 -> {
                arrayOfNulls<StatusResult>(size)
            }
            19 -> {
                arrayOfNulls<TimedRequest>(size)
            }
            20 -> {
                arrayOfNulls<LocationAvailability>(size)
            }
            21 -> {
                // Code 21 allocates a `LocationRequest` array, matching the constructor call in
                // the type-21 decoding branch.
                arrayOfNulls<LocationRequest>(size)
            }
            22 -> {
                arrayOfNulls<LocationResult>(size)
            }
            23 -> {
                arrayOfNulls<RequestBatch>(size)
            }
            24 -> {
                arrayOfNulls<StatusWithFlags>(size)
            }
            25 -> {
                arrayOfNulls<StateFlags>(size)
            }
            26 -> {
                arrayOfNulls<AvailabilityEntry>(size)
            }
            27 -> {
                arrayOfNulls<GoogleMapOptions>(size)
            }
            28 -> {
                arrayOfNulls<CameraPosition>(size)
            }
            else -> {
                // The fallback matches `createFromParcel`: any unlisted code, including negatives,
                // gets a `StyleSpec` array.
                arrayOfNulls<StyleSpec>(size)
            }
        }
        // Unchecked like the cast in `createFromParcel`. The array's real component class is fixed
        // by `type`, so a caller expecting a different `T` fails only when it stores or reads
        // elements of the wrong class.
        return array as Array<T?>?
    }
}
