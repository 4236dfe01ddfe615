/*
 * Parcelable data models written field by field in a fixed order, each with a CREATOR from
 * creatorOf under its own kind, 0 to 10. Parcels are read sequentially, so a reader must take
 * exactly what writeToParcel wrote, in the same order, or every later field shifts. Nullable
 * nested values go through opt, while strings use writeString, which handles null itself.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelBase
import com.stripe.android.financialconnections.model.Image

/**
 * An unchecked cast: nothing checks at runtime that kind and T belong together.
 */
@Suppress("UNCHECKED_CAST")
fun <T> creatorOf(kind: Int) = ParcelCreator(kind) as Parcelable.Creator<T>

/** Writes a presence int, then the value when there is one, as ParcelCreator kinds 2 to 10 read it. */
fun Parcel.opt(value: Any?, flags: Int) {
    // Null writes this 0 and nothing more; the reader uses the int to know whether a value
    // follows.
    writeInt(if (value == null) 0 else 1)
    // A non-null value of any other type writes only the presence 1 with no payload.
    when (value) {
        is Parcelable -> value.writeToParcel(this, flags)
        is Enum<*> -> writeString(value.name)
        is Boolean -> writeInt(if (value) 1 else 0)
    }
}

data class ParcelableList(val items: ArrayList<Parcelable?>) : ParcelBase() {
    /**
     * Writes the count first, then each element with writeParcelable, which also records its class
     * so null or mixed elements can be read back; two items write 2, then both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(items.size); for (i in items) dest.writeParcelable(i, flags) }

    companion object { @JvmField val CREATOR = creatorOf<ParcelableList>(0) }
}

data class NamedList(val name: String?, val captions: ArrayList<ImageCaption>) : ParcelBase() {
    /**
     * The list is non-null, so its size goes first and each caption follows inline with no
     * presence int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name); dest.writeInt(captions.size); for (c in captions) c.writeToParcel(dest, flags) }

    companion object { @JvmField val CREATOR = creatorOf<NamedList>(1) }
}

data class ImageCaption(val id: String?, val image: Image?, val caption: String?, val description: String?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(id); dest.opt(image, flags); dest.writeString(caption); dest.writeString(description) }

    companion object { @JvmField val CREATOR = creatorOf<ImageCaption>(2) }
}

data class ImageLabel(val id: String?, val image: Image, val label: String?) : ParcelBase() {
    /**
     * image is non-null here, so it is written inline with no presence int, unlike in
     * ImageCaption.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(id); image.writeToParcel(dest, flags); dest.writeString(label) }

    companion object { @JvmField val CREATOR = creatorOf<ImageLabel>(3) }
}

data class ContactEntry(val name: String?, val value: String?, val alignment: ContentAlignment?, val distribution: ContentWeightDistribution?) : ParcelBase() {
    /**
     * opt writes each enum by name, so the reader must map names back to the same constants.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name); dest.writeString(value); dest.opt(alignment, flags); dest.opt(distribution, flags) }

    companion object { @JvmField val CREATOR = creatorOf<ContactEntry>(4) }
}

data class SingleValue(val value: String?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object { @JvmField val CREATOR = creatorOf<SingleValue>(5) }
}

data class CompositeRecord(val id: String?, val icon: IconItem?, val list: ParcelableList?, val pair: PairedRecord?, val flag: OptionalFlag?) : ParcelBase() {
    /**
     * After id, the four nested values always follow in this order, each with its own presence
     * int; a record with only id set writes the id, then four zeros.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(id); for (v in listOf(icon, list, pair, flag)) dest.opt(v, flags) }

    companion object { @JvmField val CREATOR = creatorOf<CompositeRecord>(6) }
}

data class PairedRecord(val id: String?, val first: ImageRecord?, val second: ImageRecord?, val label: String?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(id); dest.opt(first, flags); dest.opt(second, flags); dest.writeString(label) }

    companion object { @JvmField val CREATOR = creatorOf<PairedRecord>(7) }
}

data class ImageRecord(val id: String?, val image: Image?, val label: String?) : ParcelBase() {
    /**
     * The order is id, label, then image, unlike the constructor's id, image, label order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(id); dest.writeString(label); dest.opt(image, flags) }

    companion object { @JvmField val CREATOR = creatorOf<ImageRecord>(8) }
}

data class IconItem(val id: String?, val label: String?, val image: Image?, val alignment: ContentAlignment?) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(id); dest.writeString(label); dest.opt(image, flags); dest.opt(alignment, flags) }

    companion object { @JvmField val CREATOR = creatorOf<IconItem>(9) }
}

data class OptionalFlag(val value: Boolean?, val visibility: ContentVisibility?) : ParcelBase() {
    /**
     * A null Boolean writes 0; true writes 1 then 1; false writes 1 then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.opt(value, flags); dest.opt(visibility, flags) }

    companion object { @JvmField val CREATOR = creatorOf<OptionalFlag>(10) }
}

enum class ContentAlignment { Start, Center, End }

enum class ContentWeightDistribution { Even, Weighted }

enum class ContentVisibility { Visible, Hidden }
