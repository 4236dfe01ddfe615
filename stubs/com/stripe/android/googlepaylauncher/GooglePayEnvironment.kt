// Stand-in for the payments SDK's Google Pay environment.
package com.stripe.android.googlepaylauncher

/**
 * Empty here; the SDK's has Production and Test.
 */
enum class GooglePayEnvironment
