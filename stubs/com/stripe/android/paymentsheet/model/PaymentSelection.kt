// Stand-in for the payments SDK's payment selection and its icon loader.
package com.stripe.android.paymentsheet.model

class PaymentSelection { interface IconLoader }
