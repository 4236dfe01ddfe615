// Stand-in for the payments SDK's customer ephemeral-key provider.
package com.stripe.android.customersheet

fun interface CustomerEphemeralKeyProvider {
    suspend fun provideCustomerEphemeralKey(): Any?
}
