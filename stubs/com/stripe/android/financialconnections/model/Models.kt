// Stand-in for the payments SDK's financial-connections model types.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest

class OauthPrepane

class SynchronizeSessionResponse
