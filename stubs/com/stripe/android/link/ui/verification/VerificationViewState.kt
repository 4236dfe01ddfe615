// Stand-in for the payments SDK's Link verification state.
package com.stripe.android.link.ui.verification

class VerificationViewState
