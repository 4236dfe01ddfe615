// Stand-in for the payments SDK's Link activity and controller: the activity's content records on the composer.
package com.stripe.android.link

import composer.show

class LinkActivityViewModel

class LinkController { class LinkAccount }

class LinkActivity {
    companion object { @JvmStatic fun activityContent(vm: LinkActivityViewModel, activity: LinkActivity, composer: runtime.Composer, changed: Int) = composer.show(vm, activity, changed) }
}
