// Stands in for Play services' common wallet object, read by unnamed.ParcelCreator kind 11.
package com.google.android.gms.wallet.wobs

import app.parcel.FieldParcel
import com.google.android.gms.maps.model.LatLng
import unnamed.creatorOf
import walletdata.Group
import walletdata.LongRange
import walletdata.NamedString
import walletdata.NamedValue
import walletdata.PlaceDetails

data class CommonWalletObject(
    val id: String?, val classId: String?, val issuerName: String?, val programName: String?, val logoUrl: String?,
    val barcodeType: String?, val barcodeValue: String?, val barcodeLabel: String?, val state: Int, val messages: ArrayList<PlaceDetails>,
    val validTime: LongRange?, val locations: ArrayList<LatLng>, val infoTitle: String?, val infoBody: String?, val rows: ArrayList<Group>,
    val showLastUpdate: Boolean, val images: ArrayList<NamedString>, val texts: ArrayList<NamedValue>, val links: ArrayList<NamedString>
) : FieldParcel() {
    override fun fields() = from(2, id, classId, issuerName, programName, logoUrl, barcodeType, barcodeValue, barcodeLabel, state, messages, validTime, locations, infoTitle, infoBody, rows, showLastUpdate, images, texts, links)

    companion object { @JvmField val CREATOR = creatorOf<CommonWalletObject>(11) }
}
