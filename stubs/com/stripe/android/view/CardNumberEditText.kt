// Stand-in for the payments SDK's card number field: a text field with the brand it recognised.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText
import com.stripe.android.model.CardBrand

class CardNumberEditText(context: Context) : EditText(context) {
    var cardBrand = CardBrand.Unknown
}
