/*
 * Declares the payment-sheet loader and filter types, plus plain holders for what each
 * collaborator needs: an error reporter, a filter, a session repository or a tap-to-add connection
 * manager. None of these types carries logic.
 */
package com.stripe.android.paymentsheet.state

import com.stripe.android.common.taptoadd.TapToAddConnectionManager
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.paymentsheet.repositories.ElementsSessionRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface PaymentMethodFilter

interface PaymentElementLoader

class DefaultPaymentMethodFilter : PaymentMethodFilter

class CheckoutSessionLoader

class CreateCustomerMetadata(val errorReporter: ErrorReporter)

class CreateCustomerState(val paymentMethodFilter: PaymentMethodFilter, val errorReporter: ErrorReporter)

class ElementsSessionLoader(val elementsSessionRepository: ElementsSessionRepository)

class DefaultTapToAddAvailabilityFactory(val tapToAddConnectionManager: TapToAddConnectionManager)

/**
 * Keeps a scope and a separate work context next to the connection manager.
 */
class DefaultTapToAddConnectionStarter(val tapToAddConnectionManager: TapToAddConnectionManager, val coroutineScope: CoroutineScope, val workContext: CoroutineContext)

class NoOpTapToAddConnectionStarter
