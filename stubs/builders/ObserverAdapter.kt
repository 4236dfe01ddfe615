// Stand-in for the lifecycle observer that gives the back dispatcher its activity.
package builders

import ui.BackCallback
import ui.HostActivity

class ObserverAdapter(@JvmField val callback: BackCallback, @JvmField val host: HostActivity, kind: Int)
