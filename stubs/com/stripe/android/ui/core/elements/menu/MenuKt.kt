// Stand-in for the payments SDK's dropdown menu: it records on the composer.
package com.stripe.android.ui.core.elements.menu

import composer.show

object MenuKt {
    @JvmStatic fun menuContent(content: (Any?, Any?, Any?) -> Any?, scope: layout.MenuScope, composer: runtime.Composer, changed: Int) = composer.show(content, scope, changed)
}
