// Stand-in for a remote request client built by a DI graph.
package requests

import adapters.TaggedAdapter
import android.content.Context
import registry.ComponentStore

class RequestClient(@JvmField val context: Context, @JvmField val store: ComponentStore, @JvmField val clock: TaggedAdapter)
