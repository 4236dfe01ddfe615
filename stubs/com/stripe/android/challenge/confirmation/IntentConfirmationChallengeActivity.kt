// Stand-in for the payments SDK's confirmation-challenge activity: its content records itself on the composer; keeps the WebView error it was given.
package com.stripe.android.challenge.confirmation

import composer.show

class IntentConfirmationChallengeActivity {
    var error: WebViewError? = null

    companion object {
        fun n(activity: IntentConfirmationChallengeActivity, composer: e0.m_2, changed: Int) = composer.show(activity, changed)

        fun k(activity: IntentConfirmationChallengeActivity, error: WebViewError) { activity.error = error }
    }
}
