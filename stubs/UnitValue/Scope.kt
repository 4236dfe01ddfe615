// Stand-in for the renamed kotlinx.coroutines CoroutineScope: the real type under this name.
package UnitValue

typealias Scope = kotlinx.coroutines.CoroutineScope
