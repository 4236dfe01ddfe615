// kotlinx.coroutines' scope coroutine under its renamed name: the real type, which Kotlin marks internal to kotlinx.
@file:Suppress("INVISIBLE_REFERENCE")
package Ua

internal typealias q_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
