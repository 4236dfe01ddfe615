// Stand-in for an app composable restarted by the Compose runtime: records itself on the composer.
package B

import composer.show

class M_2 { fun a(composer: e0.m_2, changed: Int) { composer.show(this, changed) } }
