// Stands in for the payment-sheet configuration's terms setting per payment-method type.
package paymentconfig

fun interface TermsLookup {
    fun termsFor(typeCode: String): String?
}
