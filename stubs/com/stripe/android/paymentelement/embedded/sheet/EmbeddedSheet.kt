// Stand-in for the payments SDK's embedded sheet activity and navigator: the content records on the composer.
package com.stripe.android.paymentelement.embedded.sheet

import composer.show

class EmbeddedNavigator { class Screen }

class EmbeddedSheetActivity {
    companion object { @JvmStatic fun p(a: EmbeddedSheetActivity, n: EmbeddedNavigator, s: EmbeddedNavigator.Screen, d: Int, k: composer.Composer, f: Int) = k.show(a, n, s, d, f) }
}
