// Stands in for Play services' signed-in account, parcelled as its one string.
package com.google.android.gms.auth.api.signin

import app.parcel.creatorOf

data class GoogleSignInAccount(val email: String?) { companion object { @JvmField val CREATOR = creatorOf { GoogleSignInAccount(it.readString()) } } }
