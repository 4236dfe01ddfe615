// Stand-in for the payments SDK's saved-payment-method Link form helper and element factory.
package com.stripe.android.common.spms

interface SavedPaymentMethodLinkFormHelper

class LinkFormElementFactory
