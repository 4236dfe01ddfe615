// Stand-in for the payments SDK's form field controllers and elements: the address fields combine answers with what it was given; the phone field records on the composer.
package com.stripe.android.uicore.elements

import composer.show

class PhoneNumberController

class TextFieldController

class OTPElement

class AddressElement {
    companion object { @JvmStatic fun combineFields(element: AddressElement, values: Map<*, *>, fields: List<*>, hidden: Boolean): Any? = listOf(element, values, fields, hidden) }
}

object PhoneNumberElementUIKt {
    @JvmStatic fun phoneNumberContent(controller: PhoneNumberController, state: runtime.StateHolder, composer: runtime.Composer, changed: Int) = composer.show(controller, state, changed)
}
