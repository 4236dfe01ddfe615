// Stand-in for the payments SDK's CVC recollection activity and screen: each records on the composer.
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

import composer.show
import runtime.Composer
import runtime.StateHolder

class CvcRecollectionInteractor

class CvcRecollectionActivity {
    companion object { @JvmStatic fun activityContent(activity: CvcRecollectionActivity, state: StateHolder, composer: Composer, changed: Int) = composer.show(activity, state, changed) }
}

object CvcRecollectionScreenKt {
    @JvmStatic fun screenContent(interactor: CvcRecollectionInteractor, state: StateHolder, composer: Composer, changed: Int) = composer.show(interactor, state, changed)
}
