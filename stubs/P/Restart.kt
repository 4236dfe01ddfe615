// Stand-in for app composables restarted by the Compose runtime and a drag listener: each keeps what it gets.
package P

import composer.show

object Z_2 { fun i(value: a0.g0_2, composer: e0.m_2, changed: Int) { composer.show(value, changed) } }

class I0_2 { fun a(composer: e0.m_2, changed: Int) { composer.show(this, changed) } }

class q0_2 { val deltas = ArrayList<Long>(); fun e(delta: Long) { deltas += delta } }
