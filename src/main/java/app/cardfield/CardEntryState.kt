/*
 * Per-view card state: the widget, its binding, the id and the full-details flag. It also keeps
 * card params and an address, both null until set. Host holds the event sink.
 */
package app.cardfield

import app.bridge.EventSink
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.view.CardMultilineWidget

class CardEntryState(val context: Host, val cardForm: CardMultilineWidget, val includeFullCardDetails: Boolean, private val id: Int) {
    val binding = Binding(cardForm)
    var cardAddress: Address? = null
    var cardParams: PaymentMethodCreateParams.Card? = null

    fun getId() = id

    class Host(val channel: EventSink?)

    class Binding(val cardMultilineWidget: CardMultilineWidget)
}
