// Stand-in for the payments SDK's base sheet view model.
package com.stripe.android.paymentsheet.viewmodels

class BaseSheetViewModel
