package app.dispatch4

import app.state.TaskRunner

import com.stripe.android.customersheet.CustomerEphemeralKeyProvider

/**
 * Adapts a plain supplier to the suspending CustomerEphemeralKeyProvider interface.
 */
class EphemeralKeyProviderAdapter(
    private val supplier: TaskRunner,
) : CustomerEphemeralKeyProvider {
    /**
     * Returns the supplier's result unchanged as the ephemeral key.
     */
    override suspend fun provideCustomerEphemeralKey(): Any? = supplier.invoke()
}
