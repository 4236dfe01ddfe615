// Stand-in for the payments SDK's Link app bar: it records on the composer.
package com.stripe.android.link.ui

import composer.show

class LinkAppBarState

object LinkAppBarKt {
    @JvmStatic fun appBarContent(state: LinkAppBarState, onBack: (() -> Any?)?, composer: runtime.Composer, changed: Int) = composer.show(state, onBack, changed)
}
