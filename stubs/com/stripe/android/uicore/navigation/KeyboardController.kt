// Stand-in for the payments SDK's keyboard controller.
package com.stripe.android.uicore.navigation

class KeyboardController
