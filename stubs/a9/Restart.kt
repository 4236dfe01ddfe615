// Stand-in for app composables restarted by the Compose runtime: each records itself on the composer.
package a9

import composer.show

class M_2 { fun a(composer: e0.m_2, changed: Int) { composer.show(this, changed) } }

class b1_2 { fun b(composer: e0.m_2, changed: Int) { composer.show(this, changed) } }

class c1_2 { fun b(composer: e0.m_2, changed: Int) { composer.show(this, changed) } }
