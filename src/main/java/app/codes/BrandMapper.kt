/*
 * Maps a card brand to the library's display name, unchanged.
 */
package app.codes

import com.stripe.android.model.CardBrand

object BrandMapper {
    fun toDisplay(brand: CardBrand): String? = brand.displayName
}
