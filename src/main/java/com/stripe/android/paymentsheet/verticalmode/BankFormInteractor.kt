/*
 * An empty class with no state, no behaviour and no constructor parameters.
 */
package com.stripe.android.paymentsheet.verticalmode

class BankFormInteractor
