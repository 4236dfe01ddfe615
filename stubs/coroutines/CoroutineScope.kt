// Stand-in for the renamed kotlinx.coroutines CoroutineScope: the real type under this name.
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
