// Stand-in for the payments SDK's polling activity: its content records on the composer.
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import composer.show

class PollingActivity {
    companion object { @JvmStatic fun activityContent(activity: PollingActivity, state: runtime.StateHolder, composer: runtime.Composer, changed: Int) = composer.show(activity, state, changed) }
}
