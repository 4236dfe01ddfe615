/*
 * Shows dialog content by passing the dismiss callback, the text and the change flags to the
 * composer's show.
 */
package com.stripe.android.ui.core.elements

import composer.show

object SimpleDialogElementUIKt {
    @JvmStatic fun dialogContent(onDismiss: () -> Any?, text: String, composer: runtime.Composer, changed: Int) = composer.show(onDismiss, text, changed)
}
