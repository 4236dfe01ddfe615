// Stands in for Play services' wallet configuration record, read by app.wallet.parcel.TypedParcelCreator kind 24.
package walletconfig

import app.parcel.FieldParcel
import walletmodel.creatorOf

data class ConfigRecord(
    @JvmField var firstText: String? = null, @JvmField var code: Int = 0, @JvmField var flag: Boolean = false, @JvmField var secondText: String? = null,
    @JvmField var thirdText: String? = null, @JvmField var fourthText: String? = null, @JvmField var fifthText: String? = null,
    @JvmField var sixthText: String? = null, @JvmField var seventhText: String? = null
) : FieldParcel() { override fun fields() = from(1, firstText, code, flag, secondText, thirdText, fourthText, fifthText, sixthText, seventhText); companion object { @JvmField val CREATOR = creatorOf<ConfigRecord>(24) } }
