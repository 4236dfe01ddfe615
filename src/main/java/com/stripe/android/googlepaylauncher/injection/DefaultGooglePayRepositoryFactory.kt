/*
 * Holds the context, logger and error reporter for a Google Pay repository factory; it has no
 * behaviour of its own.
 */
package com.stripe.android.googlepaylauncher.injection

import android.content.Context
import com.stripe.android.core.Logger
import com.stripe.android.payments.core.analytics.ErrorReporter

class DefaultGooglePayRepositoryFactory(val context: Context, val logger: Logger, val errorReporter: ErrorReporter)
