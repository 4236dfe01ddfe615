// Stands in for the payments SDK's image model, parcelled as its one URL string.
package com.stripe.android.financialconnections.model

import app.parcel.creatorOf

data class Image(val default: String?) { companion object { @JvmField val CREATOR = creatorOf { Image(it.readString()) } } }
