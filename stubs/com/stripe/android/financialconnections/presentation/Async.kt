// Stand-in for the payments SDK's async value.
package com.stripe.android.financialconnections.presentation

class Async
