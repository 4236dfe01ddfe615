// Stand-in for the payments SDK's financial-connections errors.
package com.stripe.android.financialconnections.exception

class AccountLoadError : Exception()

class AccountNumberRetrievalError : Exception()

class InstitutionPlannedDowntimeError : Exception()
