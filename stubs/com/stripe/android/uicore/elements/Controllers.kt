// Stand-in for the payments SDK's form field controllers.
package com.stripe.android.uicore.elements

class PhoneNumberController

class TextFieldController
