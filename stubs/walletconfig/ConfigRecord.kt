// Stands in for Play services' wallet configuration record, read by app.wallet.parcel.TypedParcelCreator kind 24.
package walletconfig

import walletmodel.creatorOf

data class ConfigRecord(
    @JvmField var firstText: String? = null, @JvmField var code: Int = 0, @JvmField var flag: Boolean = false, @JvmField var secondText: String? = null,
    @JvmField var thirdText: String? = null, @JvmField var fourthText: String? = null, @JvmField var fifthText: String? = null,
    @JvmField var sixthText: String? = null, @JvmField var seventhText: String? = null
) { companion object { @JvmField val CREATOR = creatorOf<ConfigRecord>(24) } }
