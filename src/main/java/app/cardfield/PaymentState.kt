/*
 * Groups the Stripe client, account id and bridge with the payment and setup intent client secrets
 * and their fallbacks; every secret defaults to null.
 */
package app.cardfield

import com.stripe.android.Stripe

class PaymentState(
    val stripe: Stripe,
    val stripeAccountId: String?,
    val bridge: Any?,
    val paymentIntentClientSecret: String? = null,
    val fallbackPaymentIntentClientSecret: String? = null,
    val setupIntentClientSecret: String? = null,
    val fallbackSetupIntentClientSecret: String? = null,
)
