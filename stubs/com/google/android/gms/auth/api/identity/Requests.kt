// Stands in for Play services' authorization and clear-token requests, read by unnamed.ParcelCreator kinds 20 and 25.
package com.google.android.gms.auth.api.identity

import android.accounts.Account
import android.os.Bundle
import app.parcel.FieldParcel
import com.google.android.gms.common.api.Scope
import unnamed.creatorOf

data class AuthorizationRequest(
    val scopes: ArrayList<Scope>?, val serverClientId: String?, val offlineAccess: Boolean, val idTokenRequested: Boolean, val account: Account?,
    val hostedDomain: String?, val sessionId: String?, val forceRefresh: Boolean, val params: Bundle?, val prompt: Boolean, val number: Int
) : FieldParcel() {
    override fun fields() = from(1, scopes, serverClientId, offlineAccess, idTokenRequested, account, hostedDomain, sessionId, forceRefresh, params, prompt, number)

    companion object { @JvmField val CREATOR = creatorOf<AuthorizationRequest>(20) }
}

data class ClearTokenRequest(val token: String?, val sessionId: String?) : FieldParcel() { override fun fields() = from(1, token, sessionId); companion object { @JvmField val CREATOR = creatorOf<ClearTokenRequest>(25) } }
