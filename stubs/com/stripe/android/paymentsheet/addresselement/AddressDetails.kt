// Stand-in for the payments SDK's collected address details.
package com.stripe.android.paymentsheet.addresselement

class AddressDetails(val name: String?, val address: com.stripe.android.paymentsheet.PaymentSheet.Address?, val phoneNumber: String?, val isCheckboxSelected: Boolean?)
