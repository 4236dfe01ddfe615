/*
 * Shows a back-stack entry inside a sheet scope by passing both, with the change flags, to the
 * composer's show.
 */
package com.stripe.android.financialconnections.navigation.bottomsheet

import composer.show

object SheetContentHostKt {
    @JvmStatic fun sheetContent(scope: layout.SheetScope, entry: navigation.BackStackEntry, composer: runtime.Composer, changed: Int) = composer.show(scope, entry, changed)
}
