// Stands in for Play services' identity and sign-in request and result types, read by unnamed.ParcelCreator kinds 21 to 28 and beyond.
package payloads

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import app.parcel.FieldParcel
import app.parcel.ParcelBase
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import unnamed.creatorOf

data class Session(val accessToken: String?, val idToken: String?, val serverAuthCode: String?, val scopes: ArrayList<String>?, val account: GoogleSignInAccount?, val intent: PendingIntent?, val extras: Bundle?) : FieldParcel() {
    override fun fields() = from(1, accessToken, idToken, serverAuthCode, scopes, account, intent, extras)

    companion object { @JvmField val CREATOR = creatorOf<Session>(21) }
}

data class Envelope(val header: Header?, val options: Options?, val sessionId: String?, val autoSelect: Boolean, val theme: Int, val blob: Blob?, val flag: Flag?, val preferImmediate: Boolean) : FieldParcel() {
    override fun fields() = from(1, header, options, sessionId, autoSelect, theme, blob, flag, preferImmediate)

    companion object { @JvmField val CREATOR = creatorOf<Envelope>(22) }
}

data class Launcher(val intent: PendingIntent?) : FieldParcel() { override fun fields() = from(1, intent); companion object { @JvmField val CREATOR = creatorOf<Launcher>(23) } }

data class Entry(val text: String?, val enabled: Boolean) : FieldParcel() { override fun fields() = from(1, text, enabled); companion object { @JvmField val CREATOR = creatorOf<Entry>(24) } }

data class Details(val first: String?, val second: String?, val third: String?, val fourth: String?, val enabled: Boolean, val number: Int, val entries: ArrayList<Entry>?) : FieldParcel() {
    override fun fields() = from(1, first, second, third, fourth, enabled, number, entries)

    companion object { @JvmField val CREATOR = creatorOf<Details>(26) }
}

data class Options(val supported: Boolean, val serverClientId: String?, val nonce: String?, val filter: Boolean, val linkedServiceId: String?, val idTokens: ArrayList<String>?, val verified: Boolean, val entries: ArrayList<Entry>?, val text: String?) : FieldParcel() {
    override fun fields() = from(1, supported, serverClientId, nonce, filter, linkedServiceId, idTokens, verified, entries, text)

    companion object { @JvmField val CREATOR = creatorOf<Options>(27) }
}

data class Flag(val enabled: Boolean, val text: String?) : FieldParcel() { override fun fields() = from(1, enabled, text); companion object { @JvmField val CREATOR = creatorOf<Flag>(28) } }

data class Blob(val supported: Boolean, val challenge: ByteArray?, val relyingPartyId: String?) : FieldParcel() { override fun fields() = from(1, supported, challenge, relyingPartyId); companion object { @JvmField val CREATOR = creatorOf<Blob>(29) } }

data class Header(val supported: Boolean) : ParcelBase() {
    /**
     * Writes only a bare 0 or 1 int, while Play services' sign-in option classes write their
     * fields framed by SafeParcelWriter headers, so parcels from the two do not match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(if (supported) 1 else 0)

    companion object { @JvmField val CREATOR = app.parcel.creatorOf { Header(it.readInt() != 0) } }
}
