// Stand-in for an app composable restarted by the Compose runtime: records what it shows on the composer.
package I

import composer.show

object p_2 { fun a(value: s0.q_2, composer: e0.m_2, changed: Int) { composer.show(value, changed) } }
