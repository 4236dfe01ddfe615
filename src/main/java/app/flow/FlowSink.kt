/*
 * A MutableSharedFlow whose subscriptionCount can also be read through a method call.
 */
package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow

interface FlowSink : MutableSharedFlow<Any?> { fun subscriptionCount() = subscriptionCount }
