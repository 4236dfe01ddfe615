// Stand-in for a storage client built by a DI graph.
package storage

import android.content.Context

class StorageClient(@JvmField val context: Context, @JvmField val config: StorageConfig)
