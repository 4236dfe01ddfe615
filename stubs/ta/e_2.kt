// Stand-in for the renamed kotlin CoroutineContext.Element: the real type under this name.
package ta

typealias e_2 = kotlin.coroutines.CoroutineContext.Element
