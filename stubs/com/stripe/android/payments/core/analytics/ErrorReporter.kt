// Stand-in for the payments SDK's error reporter.
package com.stripe.android.payments.core.analytics

interface ErrorReporter
