// Stand-in for kotlinx StateFlow under a shortened name: a thin subtype of the real one.
package Sa

interface s0_2<T> : kotlinx.coroutines.flow.StateFlow<T>
