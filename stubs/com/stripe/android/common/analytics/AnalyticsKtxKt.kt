// Stands in for the payments SDK's analytics helpers: a card brand's analytics value.
package com.stripe.android.common.analytics

import com.stripe.android.model.CardBrand

object AnalyticsKtxKt {
    fun a(brand: CardBrand): Any? = brand.code
}
