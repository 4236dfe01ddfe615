package unnamed

import android.os.Parcelable
import com.stripe.android.financialconnections.model.Image

@Suppress("UNCHECKED_CAST")
fun <T> creatorOf(kind: Int) = ParcelCreator(kind) as Parcelable.Creator<T>

data class ParcelableList(val items: ArrayList<Parcelable?>) { companion object { @JvmField val CREATOR = creatorOf<ParcelableList>(0) } }

data class NamedList(val name: String?, val captions: ArrayList<ImageCaption>) { companion object { @JvmField val CREATOR = creatorOf<NamedList>(1) } }

data class ImageCaption(val id: String?, val image: Image?, val caption: String?, val description: String?) { companion object { @JvmField val CREATOR = creatorOf<ImageCaption>(2) } }

data class ImageLabel(val id: String?, val image: Image, val label: String?) { companion object { @JvmField val CREATOR = creatorOf<ImageLabel>(3) } }

data class ContactEntry(val name: String?, val value: String?, val alignment: ContentAlignment?, val distribution: ContentWeightDistribution?) { companion object { @JvmField val CREATOR = creatorOf<ContactEntry>(4) } }

data class SingleValue(val value: String?) { companion object { @JvmField val CREATOR = creatorOf<SingleValue>(5) } }

data class CompositeRecord(val id: String?, val icon: IconItem?, val list: ParcelableList?, val pair: PairedRecord?, val flag: OptionalFlag?) { companion object { @JvmField val CREATOR = creatorOf<CompositeRecord>(6) } }

data class PairedRecord(val id: String?, val first: ImageRecord?, val second: ImageRecord?, val label: String?) { companion object { @JvmField val CREATOR = creatorOf<PairedRecord>(7) } }

data class ImageRecord(val id: String?, val image: Image?, val label: String?) { companion object { @JvmField val CREATOR = creatorOf<ImageRecord>(8) } }

data class IconItem(val id: String?, val label: String?, val image: Image?, val alignment: ContentAlignment?) { companion object { @JvmField val CREATOR = creatorOf<IconItem>(9) } }

data class OptionalFlag(val value: Boolean?, val visibility: ContentVisibility?) { companion object { @JvmField val CREATOR = creatorOf<OptionalFlag>(10) } }

enum class ContentAlignment { Start, Center, End }

enum class ContentWeightDistribution { Even, Weighted }

enum class ContentVisibility { Visible, Hidden }
