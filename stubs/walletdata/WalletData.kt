// Stands in for Play services' wallet-object data records, read by unnamed.ParcelCreator kinds 12 to 19.
package walletdata

import app.parcel.FieldParcel
import unnamed.creatorOf

data class StringPair(var first: String? = null, var second: String? = null) : FieldParcel() { override fun fields() = from(2, first, second); companion object { @JvmField val CREATOR = creatorOf<StringPair>(12) } }

data class Group(val name: String?, val label: String?, val pairs: ArrayList<StringPair>) : walletobjects.ObjectCode, FieldParcel() { override fun fields() = from(2, name, label, pairs); companion object { @JvmField val CREATOR = creatorOf<Group>(13) } }

data class Measurement(var count: Int = 0, var label: String? = null, var scale: Double = 0.0, var unit: String? = null, var amount: Long = 0, var order: Int = 0) : FieldParcel() {
    override fun fields() = from(2, count, label, scale, unit, amount, order)

    companion object { @JvmField val CREATOR = creatorOf<Measurement>(14) }
}

data class Composite(var name: String? = null, var measurement: Measurement? = null, var range: LongRange? = null) : walletobjects.ObjectSettings, FieldParcel() {
    override fun fields() = listOf(2 to name, 3 to measurement, 5 to range)

    companion object { @JvmField val CREATOR = creatorOf<Composite>(15) }
}

data class NamedValue(var key: String? = null, var value: String? = null) : walletobjects.ObjectLink, FieldParcel() { override fun fields() = from(2, key, value); companion object { @JvmField val CREATOR = creatorOf<NamedValue>(16) } }

data class LongRange(var start: Long = 0, var stop: Long = 0) : walletobjects.ObjectDetails, FieldParcel() { override fun fields() = from(2, start, stop); companion object { @JvmField val CREATOR = creatorOf<LongRange>(17) } }

data class NamedString(var key: String? = null, var value: String? = null) : walletobjects.ObjectMessage, FieldParcel() { override fun fields() = from(2, key, value); companion object { @JvmField val CREATOR = creatorOf<NamedString>(18) } }

data class PlaceDetails(var id: String? = null, var label: String? = null, var range: LongRange? = null, var first: NamedString? = null, var second: NamedString? = null) : walletobjects.ObjectEntry, FieldParcel() {
    override fun fields() = from(2, id, label, range, first, second)

    companion object { @JvmField val CREATOR = creatorOf<PlaceDetails>(19) }
}
