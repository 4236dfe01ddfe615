// Stands in for Play services' postal address, parcelled as its one string.
package com.google.android.gms.identity.intents.model

import app.parcel.creatorOf

data class UserAddress(val name: String?) { companion object { @JvmField val CREATOR = creatorOf { UserAddress(it.readString()) } } }
