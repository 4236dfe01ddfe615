// Stands in for Play services' OAuth scope, parcelled as its one string.
package com.google.android.gms.common.api

import app.parcel.creatorOf

data class Scope(val uri: String?) { companion object { @JvmField val CREATOR = creatorOf { Scope(it.readString()) } } }
