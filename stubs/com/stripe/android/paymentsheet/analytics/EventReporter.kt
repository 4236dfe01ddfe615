// Stand-in for the payments SDK's analytics event reporter.
package com.stripe.android.paymentsheet.analytics

interface EventReporter
