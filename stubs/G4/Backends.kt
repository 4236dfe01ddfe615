// Stands in for androidx.window's backends: the fallback and one per extensions API level.
package G4

import androidx.window.core.ConsumerAdapter
import androidx.window.extensions.layout.WindowLayoutComponent

open class a_2

class c_2(component: WindowLayoutComponent, adapter: ConsumerAdapter) : a_2()

class d_2(component: WindowLayoutComponent, adapter: ConsumerAdapter) : a_2()

class e_2(component: WindowLayoutComponent, adapter: ConsumerAdapter) : a_2()

class f_2(component: WindowLayoutComponent, adapter: ConsumerAdapter) : a_2()
