// Stand-in for the payments SDK's embedded payment element: its content records itself on the composer.
package com.stripe.android.paymentelement

import composer.show

class EmbeddedPaymentElement {
    fun Content(composer: e0.m_2, changed: Int) { composer.show(this, changed) }

    class Configuration

    class RowSelectionBehavior {
        val elements = ArrayList<EmbeddedPaymentElement>()
        companion object { fun a(behavior: RowSelectionBehavior, element: EmbeddedPaymentElement): Any? { behavior.elements += element; return Unit } }
    }

    companion object { @JvmField val `$stable` = 0 }
}
