// Stand-in for the payments SDK's embedded sheet activity, navigator and state holder: the content records on the composer.
package com.stripe.android.paymentelement.embedded.sheet

import composer.show

class EmbeddedNavigator(val initialManageScreenFactory: com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory, val coroutineScope: kotlinx.coroutines.CoroutineScope, val eventReporter: com.stripe.android.paymentsheet.analytics.EventReporter) { class Screen }

class SheetActivityStateHolder(val processing: kotlinx.coroutines.flow.StateFlow<Boolean>)

class EmbeddedSheetActivity {
    companion object {
        @JvmStatic fun p(a: EmbeddedSheetActivity, n: EmbeddedNavigator, s: EmbeddedNavigator.Screen, d: Int, k: composer.Composer, f: Int) = k.show(a, n, s, d, f)
        @JvmStatic fun activityContent(activity: EmbeddedSheetActivity, state: runtime.StateHolder, composer: runtime.Composer, changed: Int) = composer.show(activity, state, changed)
    }
}
