// Stand-in for kotlinx.coroutines' SafeCollector: keeps the context it collects in.
package Ta

class x_2(@JvmField val E: kotlin.coroutines.CoroutineContext)
