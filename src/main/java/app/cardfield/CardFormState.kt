/*
 * Holds a card widget's validity and a details map. dispatchChange hands onChange the same mutable
 * map, not a copy, so later changes show through.
 */
package app.cardfield

import android.widget.EditText
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardValidCallback

class CardFormState(val cardInput: CardMultilineWidget, private val onChange: (Map<String, Any?>) -> Unit) {
    val binding = cardInput
    var isCardValid = false
    val cardDetails = HashMap<String, Any?>()
    var cardParams: PaymentMethodCreateParams.Card? = null
    var cardAddress: Address? = null

    fun dispatchChange() = onChange(cardDetails)

    companion object {
        // A field missing from the invalid set is Valid; an invalid field is Incomplete when its
        // text is empty and Invalid otherwise.
        fun validate(invalid: Set<CardValidCallback.Fields>, field: CardValidCallback.Fields, editText: EditText): Any? = when {
            field !in invalid -> "Valid"
            editText.text.isEmpty() -> "Incomplete"
            else -> "Invalid"
        }
    }
}
