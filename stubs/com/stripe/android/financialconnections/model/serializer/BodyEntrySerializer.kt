// Stands in for the payments SDK's polymorphic serializer of body entries.
package com.stripe.android.financialconnections.model.serializer

object BodyEntrySerializer : Za.b_2
