// Stand-in for the payments SDK's sheet view model, customer state, saved methods and their mutator.
package com.stripe.android.paymentsheet

class PaymentSheetViewModel

class CustomerStateHolder

class DisplayableSavedPaymentMethod

class SavedPaymentMethodMutator
