// Stands in for Play services' wallet results, read by app.wallet.parcel.TypedParcelCreator kinds 11, 16 and 20.
package com.google.android.gms.wallet

import android.os.Bundle
import android.os.Parcelable
import app.parcel.FieldParcel
import app.wallet.parcel.TypedParcelCreator
import com.google.android.gms.identity.intents.model.UserAddress
import walletmodel.CodeMessage
import walletmodel.TextCodes
import walletmodel.TextPair
import walletmodel.TextRecord
import walletmodel.WalletObjectEntry
import walletmodel.WalletObjectRecord

class WebPaymentData : FieldParcel() {
    @JvmField var D: String? = null
    @JvmField var E: Bundle? = null

    override fun fields() = from(2, D, E)

    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val CREATOR = TypedParcelCreator(11) as Parcelable.Creator<WebPaymentData> }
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

    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val CREATOR = TypedParcelCreator(16) as Parcelable.Creator<FullWallet> }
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

    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val CREATOR = TypedParcelCreator(20) as Parcelable.Creator<MaskedWallet> }
}
