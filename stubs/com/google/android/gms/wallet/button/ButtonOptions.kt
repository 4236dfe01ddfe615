// Stands in for Play services' pay-button options, read by app.wallet.parcel.TypedParcelCreator kind 23.
package com.google.android.gms.wallet.button

import app.parcel.FieldParcel
import walletmodel.creatorOf

class ButtonOptions(kind: Int) : FieldParcel() {
    @JvmField var D = 0
    @JvmField var E = 0
    @JvmField var F = 0
    @JvmField var G: String? = null
    @JvmField var H = false

    override fun fields() = from(1, D, E, F, G)

    companion object { @JvmField val CREATOR = creatorOf<ButtonOptions>(23) }
}
