// Stand-in for the payments SDK's save-to-link verification screen: records what it shows on the composer.
package com.stripe.android.financialconnections.features.networkingsavetolinkverification

import composer.show

class NetworkingSaveToLinkVerificationState

object NetworkingSaveToLinkVerificationScreenKt {
    @JvmStatic fun a(s: NetworkingSaveToLinkVerificationState, a: () -> Any?, c: (Any?) -> Any?, d: Int, k: composer.Composer, f: Int) = k.show(s, a, c, d, f)
}
