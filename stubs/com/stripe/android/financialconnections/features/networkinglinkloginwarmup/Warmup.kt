// Stand-in for the payments SDK's networking login warm-up screen: records what it shows on the composer.
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import composer.show

class NetworkingLinkLoginWarmupState

object NetworkingLinkLoginWarmupScreenKt {
    @JvmStatic fun h(s: NetworkingLinkLoginWarmupState, a: () -> Any?, b: () -> Any?, d: Int, k: composer.Composer, f: Int) = k.show(s, a, b, d, f)
}
