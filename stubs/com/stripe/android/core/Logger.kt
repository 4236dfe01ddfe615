// Stand-in for the payments SDK's debug logger.
package com.stripe.android.core

interface Logger
