// Stand-in for the payments SDK's networking verification screen: records what it shows on the composer.
package com.stripe.android.financialconnections.features.networkinglinkverification

import com.stripe.android.financialconnections.presentation.Async
import composer.show

class NetworkingLinkVerificationState { class Payload }

object NetworkingLinkVerificationScreenKt {
    @JvmStatic fun h(a: Async, p: NetworkingLinkVerificationState.Payload, c: (Any?) -> Any?, d: Int, k: composer.Composer, f: Int) = k.show(a, p, c, d, f)
}
