// Stand-in for the payments SDK's Google Pay launcher: its factory lambda answers with what it was given.
package com.stripe.android.googlepaylauncher

import androidx.fragment.app.Fragment

class GooglePayLauncher {
    class Config

    companion object {
        fun c(fragment: Fragment, config: Config, environment: GooglePayEnvironment): Any? = listOf(fragment, config, environment)
    }
}
