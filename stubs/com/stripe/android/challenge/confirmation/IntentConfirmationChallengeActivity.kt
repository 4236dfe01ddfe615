// Stand-in for the payments SDK's confirmation-challenge activity: its content records itself on the composer; keeps the WebView error it was given.
package com.stripe.android.challenge.confirmation

class IntentConfirmationChallengeActivity {
    var error: WebViewError? = null

    companion object {
        fun n(activity: IntentConfirmationChallengeActivity, composer: e0.m_2, changed: Int): Any? { composer.shown.addAll(listOf(activity, changed)); return Unit }

        fun k(activity: IntentConfirmationChallengeActivity, error: WebViewError) { activity.error = error }
    }
}
