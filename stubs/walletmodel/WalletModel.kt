// Stands in for Play services' payment request and response types, read by app.wallet.parcel.TypedParcelCreator.
package walletmodel

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcelable
import app.parcel.FieldParcel
import app.wallet.parcel.TypedParcelCreator
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.wobs.CommonWalletObject
import walletobjects.ObjectCode
import walletobjects.ObjectDetails
import walletobjects.ObjectEntry
import walletobjects.ObjectLink
import walletobjects.ObjectMessage
import walletobjects.ObjectSettings

/**
 * Every class here shares one TypedParcelCreator told apart by kind, where each Play services
 * class has its own creator.
 */
@Suppress("UNCHECKED_CAST")
fun <T> creatorOf(kind: Int) = TypedParcelCreator(kind) as Parcelable.Creator<T>

data class IntValue(@JvmField var value: Int = 0) : FieldParcel() { override fun fields() = from(1, value); companion object { @JvmField val CREATOR = creatorOf<IntValue>(1) } }

data class PendingIntentValue(@JvmField var pendingIntent: PendingIntent? = null) : FieldParcel() { override fun fields() = from(1, pendingIntent); companion object { @JvmField val CREATOR = creatorOf<PendingIntentValue>(2) } }

data class AddressResult(
    @JvmField var text: String? = null, @JvmField var addressInfo: AddressInfo? = null, @JvmField var userAddress: UserAddress? = null,
    @JvmField var codeMessage: CodeMessage? = null, @JvmField var secondText: String? = null, @JvmField var extras: Bundle? = null,
    @JvmField var thirdText: String? = null, @JvmField var secondExtras: Bundle? = null
) : FieldParcel() { override fun fields() = from(1, text, addressInfo, userAddress, codeMessage, secondText, extras, thirdText, secondExtras); companion object { @JvmField val CREATOR = creatorOf<AddressResult>(3) } }

data class WalletRequest(
    @JvmField var firstFlag: Boolean = false, @JvmField var secondFlag: Boolean = false, @JvmField var listOptions: ListOptions? = null,
    @JvmField var thirdFlag: Boolean = false, @JvmField var stringList: StringList? = null, @JvmField var values: ArrayList<Int>? = null,
    @JvmField var codeBundle: CodeBundle? = null, @JvmField var codeTexts: CodeTexts? = null, @JvmField var enabled: Boolean = false,
    @JvmField var text: String? = null, @JvmField var data: ByteArray? = null, @JvmField var extras: Bundle? = null
) : FieldParcel() { override fun fields() = from(1, firstFlag, secondFlag, listOptions, thirdFlag, stringList, values, codeBundle, codeTexts, enabled, text, extras, data); companion object { @JvmField val CREATOR = creatorOf<WalletRequest>(4) } }

data class TextValue(val text: String?) : FieldParcel() { override fun fields() = from(1, text); companion object { @JvmField val CREATOR = creatorOf<TextValue>(5) } }

data class CodeMessage(@JvmField var code: Int = 0, @JvmField var message: String? = null) : FieldParcel() { override fun fields() = from(2, code, message); companion object { @JvmField val CREATOR = creatorOf<CodeMessage>(6) } }

data class CodeBundle(val code: Int, val extras: Bundle?) : FieldParcel() { override fun fields() = from(2, code, extras); companion object { @JvmField val CREATOR = creatorOf<CodeBundle>(7) } }

data class TextCodes(val number: String?, val expMonth: Int, val expYear: Int, val cvn: String?) : FieldParcel() { override fun fields() = listOf(2 to number, 3 to cvn, 4 to expMonth, 5 to expYear); companion object { @JvmField val CREATOR = creatorOf<TextCodes>(8) } }

data class StringList(@JvmField var values: ArrayList<String>? = null) : FieldParcel() { override fun fields() = from(1, values); companion object { @JvmField val CREATOR = creatorOf<StringList>(9) } }

data class CodeTexts(@JvmField var code: Int = 0, @JvmField var firstText: String? = null, @JvmField var secondText: String? = null) : FieldParcel() {
    override fun fields() = from(1, code, firstText, secondText)

    companion object { @JvmField val CREATOR = creatorOf<CodeTexts>(10) }
}

data class TextRecord(
    @JvmField var firstText: String? = null, @JvmField var secondText: String? = null, @JvmField var thirdText: String? = null,
    @JvmField var fourthText: String? = null, @JvmField var fifthText: String? = null, @JvmField var sixthText: String? = null,
    @JvmField var seventhText: String? = null, @JvmField var eighthText: String? = null, @JvmField var ninthText: String? = null,
    @JvmField var flag: Boolean = false, @JvmField var tenthText: String? = null
) : FieldParcel() { override fun fields() = from(2, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, flag, tenthText); companion object { @JvmField val CREATOR = creatorOf<TextRecord>(12) } }

data class AddressInfo(
    @JvmField var firstText: String? = null, @JvmField var secondText: String? = null, @JvmField var thirdText: String? = null,
    @JvmField var code: Int = 0, @JvmField var userAddress: UserAddress? = null
) : FieldParcel() { override fun fields() = from(1, firstText, secondText, thirdText, code, userAddress); companion object { @JvmField val CREATOR = creatorOf<AddressInfo>(13) } }

data class ListOptions(@JvmField var values: ArrayList<Int>? = null, @JvmField var enabled: Boolean = false, @JvmField var flag: Boolean = false, @JvmField var code: Int = 0) : FieldParcel() {
    override fun fields() = from(1, values, enabled, flag, code)

    companion object { @JvmField val CREATOR = creatorOf<ListOptions>(14) }
}

data class IntPair(@JvmField var first: Int = 0, @JvmField var second: Int = 0) : FieldParcel() { override fun fields() = from(1, first, second); companion object { @JvmField val CREATOR = creatorOf<IntPair>(15) } }

data class TextPair(@JvmField var firstText: String? = null, @JvmField var secondText: String? = null, @JvmField var code: Int = 0) : FieldParcel() {
    override fun fields() = from(2, firstText, secondText, code)

    companion object { @JvmField val CREATOR = creatorOf<TextPair>(17) }
}

data class ListSpec(
    @JvmField var firstValues: ArrayList<Int>? = null, @JvmField var firstText: String? = null, @JvmField var secondText: String? = null,
    @JvmField var secondValues: ArrayList<Int>? = null, @JvmField var flag: Boolean = false, @JvmField var thirdText: String? = null
) : FieldParcel() { override fun fields() = listOf(2 to firstValues) + from(4, firstText, secondText, secondValues, flag, thirdText); companion object { @JvmField val CREATOR = creatorOf<ListSpec>(18) } }

data class WalletObjectRecord(
    val id: String?, val classId: String?, val issuerName: String?, val programName: String?, val logoUrl: String?, val barcodeType: String?,
    val barcodeValue: String?, val barcodeLabel: String?, val accountName: String?, val accountId: String?, val state: Int,
    val messages: ArrayList<ObjectEntry>, val validTime: ObjectDetails?, val locations: ArrayList<LatLng>, val infoTitle: String?, val infoBody: String?,
    val rows: ArrayList<ObjectCode>, val showLastUpdate: Boolean, val images: ArrayList<ObjectMessage>, val texts: ArrayList<ObjectLink>,
    val links: ArrayList<ObjectMessage>, val points: ObjectSettings?
) : FieldParcel() { override fun fields() = from(2, id, classId, issuerName, programName, logoUrl, barcodeType, barcodeValue, barcodeLabel, accountName, accountId, state, messages, validTime, locations, infoTitle, infoBody, rows, showLastUpdate, images, texts, links, points); companion object { @JvmField val CREATOR = creatorOf<WalletObjectRecord>(19) } }

data class WalletObjectEntry(val code: Int, val id: String?, val classId: String?, val walletObject: CommonWalletObject?) : FieldParcel() {
    override fun fields() = from(1, code, id, classId, walletObject)

    companion object { @JvmField val CREATOR = creatorOf<WalletObjectEntry>(21) }
}

data class TextWithPair(@JvmField var text: String? = null, @JvmField var pair: IntPair? = null) : FieldParcel() { override fun fields() = from(1, text, pair); companion object { @JvmField val CREATOR = creatorOf<TextWithPair>(22) } }
