// Stands in for Play services' wallet results, read by app.wallet.parcel.TypedParcelCreator kinds 11, 16 and 20.
package com.google.android.gms.wallet

import android.os.Bundle
import app.parcel.FieldParcel
import com.google.android.gms.identity.intents.model.UserAddress
import walletmodel.CodeMessage
import walletmodel.TextCodes
import walletmodel.TextPair
import walletmodel.TextRecord
import walletmodel.WalletObjectEntry
import walletmodel.WalletObjectRecord
import walletmodel.creatorOf

/**
 * All three classes here keep their values only in public fields, whereas Play services'
 * FullWallet and MaskedWallet hand theirs out through getters such as getGoogleTransactionId.
 */
class WebPaymentData : FieldParcel() {
    @JvmField var D: String? = null
    @JvmField var E: Bundle? = null

    override fun fields() = from(2, D, E)

    companion object { @JvmField val CREATOR = creatorOf<WebPaymentData>(11) }
}

class FullWallet : FieldParcel() {
    @JvmField var D: String? = null
    @JvmField var E: String? = null
    @JvmField var F: TextCodes? = null
    @JvmField var G: String? = null
    @JvmField var H: TextRecord? = null
    @JvmField var I: TextRecord? = null
    @JvmField var J: Array<String>? = null
    @JvmField var K: UserAddress? = null
    @JvmField var L: UserAddress? = null
    @JvmField var M: Array<TextPair>? = null
    @JvmField var N: CodeMessage? = null

    override fun fields() = from(2, D, E, F, G, H, I, J, K, L, M, N)

    companion object { @JvmField val CREATOR = creatorOf<FullWallet>(16) }
}

class MaskedWallet : FieldParcel() {
    @JvmField var D: String? = null
    @JvmField var E: String? = null
    @JvmField var F: Array<String>? = null
    @JvmField var G: String? = null
    @JvmField var H: TextRecord? = null
    @JvmField var I: TextRecord? = null
    @JvmField var J: Array<WalletObjectRecord>? = null
    @JvmField var K: Array<WalletObjectEntry>? = null
    @JvmField var L: UserAddress? = null
    @JvmField var M: UserAddress? = null
    @JvmField var N: Array<TextPair>? = null

    override fun fields() = from(2, D, E, F, G, H, I, J, K, L, M, N)

    companion object { @JvmField val CREATOR = creatorOf<MaskedWallet>(20) }
}
