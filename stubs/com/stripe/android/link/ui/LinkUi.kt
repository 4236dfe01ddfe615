// Stand-in for the payments SDK's Link buttons and content: each records what it shows on the composer.
package com.stripe.android.link.ui

import com.stripe.android.model.LinkBrand
import com.stripe.android.paymentsheet.PaymentSheet.ButtonThemes.LinkButtonTheme
import composer.Composer
import composer.show

object LinkButtonKt {
    @JvmStatic fun t(u: com.stripe.android.link.ui.wallet.DefaultPaymentUI, t: LinkButtonTheme, b: LinkBrand, d: Int, k: Composer, f: Int) = k.show(u, t, b, d, f)
    @JvmStatic fun e(s: String, t: LinkButtonTheme, b: LinkBrand, d: Int, k: Composer, f: Int) = k.show(s, t, b, d, f)
    @JvmStatic fun d(s: screen.ButtonStyle, t: LinkButtonTheme, b: LinkBrand, d: Int, k: Composer, f: Int) = k.show(s, t, b, d, f)
}

object LinkContentKt {
    @JvmStatic fun h(s: String, u: com.stripe.android.link.LinkScreen.UpdateCard.BillingDetailsUpdateFlow, c: (Any?) -> Any?, d: Int, k: Composer, f: Int) = k.show(s, u, c, d, f)
    @JvmStatic fun j(a: (Any?) -> Any?, b: (Any?) -> Any?, c: (Any?) -> Any?, d: Int, k: Composer, f: Int) = k.show(a, b, c, d, f)
}
