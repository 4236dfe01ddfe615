// Stand-in for the payments SDK's embedded manage-screen factories.
package com.stripe.android.paymentelement.embedded.manage

import com.stripe.android.paymentsheet.SavedPaymentMethodMutator

interface InitialManageScreenFactory

fun interface ManageSavedPaymentMethodMutatorFactory { fun create(): SavedPaymentMethodMutator? }
