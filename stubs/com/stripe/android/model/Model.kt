// Stand-in for the payments SDK's model types.
package com.stripe.android.model

class LinkBrand

class PaymentMethod
