/*
 * Aliases for the coroutine library's collector and sharing-start types, plus a holder that
 * exposes the eager and lazy start strategies.
 */
package app.flow

import kotlinx.coroutines.flow.SharingStarted

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

typealias FlowDispatcher = SharingStarted

object DispatcherHolder {
    val eagerly = SharingStarted.Eagerly
    val lazily = SharingStarted.Lazily
}

interface StateFlow<T> : kotlinx.coroutines.flow.StateFlow<T>
