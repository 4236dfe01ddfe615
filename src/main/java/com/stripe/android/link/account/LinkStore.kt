/*
 * Two plain holders: one keeps an Android context, the other a saved-state handle.
 */
package com.stripe.android.link.account

class DefaultLinkStore(val context: android.content.Context)

class LinkAccountHolder(val savedStateHandle: androidx.lifecycle.SavedStateHandle)
