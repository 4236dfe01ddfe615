// Stand-in for lifecycle-compose's lifecycle-effect composable: records the owner, scope and effects on the composer.
package com.google.android.gms.internal.measurement

import composer.show

object O1 {
    @JvmStatic fun b(owner: androidx.lifecycle.LifecycleOwner, scope: app.screen.lambda.LifecycleOwnerHolder, effects: (Any?) -> Any?, k: composer.Composer, f: Int) = k.show(owner, scope, effects, f)
}
