// Stand-in for the payments SDK's consent logo header: its draw block answers with what it was given.
package com.stripe.android.financialconnections.features.consent.ui

import drawing.DrawingScope
import graphics.ImageSource
import runtime.ValueState

object ConsentLogoHeaderKt {
    fun e(state: ValueState, image: ImageSource, scope: DrawingScope): Any? = listOf(state, image, scope)
}
