// Stand-in for a DI module holding the app Context.
package holder

import android.content.Context

class ContextHolder(@JvmField val context: Context)
