// Stand-in for the payments SDK's account-update modal: records what it shows on the composer.
package com.stripe.android.financialconnections.features.accountupdate

import com.stripe.android.financialconnections.features.notice.NoticeSheetState
import composer.show

object AccountUpdateRequiredModalKt {
    @JvmStatic fun b(c: NoticeSheetState.NoticeSheetContent.UpdateRequired, a: () -> Any?, b: () -> Any?, d: Int, k: composer.Composer, f: Int) = k.show(c, a, b, d, f)
}
