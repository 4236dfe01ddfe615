// Stand-in for an app composable restarted by the Compose runtime: records what it shows on the composer.
package m5

import composer.show

object a_2 { fun a(value: c4.q_2, composer: e0.m_2, changed: Int) { composer.show(value, changed) } }
