// Stand-in for the payments SDK's Google Pay launcher functions: the factory lambda answers with what it was given.
package com.stripe.android.googlepaylauncher

import android.content.Context

object GooglePayLauncherKt {
    fun b(config: GooglePayLauncher.Config, context: Context, environment: GooglePayEnvironment): Any? = listOf(config, context, environment)
}
