// Stand-in for the payments SDK's embedded form interactor factory and click override.
package com.stripe.android.paymentelement.embedded.form

import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor

fun interface EmbeddedFormInteractorFactory { fun create(): DefaultVerticalModeFormInteractor? }

class OnClickOverrideDelegate
