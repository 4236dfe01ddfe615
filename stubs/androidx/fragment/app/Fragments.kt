// Stand-in for androidx.fragment: activity, fragment and a fragment manager keeping fragments by container id.
package androidx.fragment.app

open class O_2 : android.app.Activity() { val supportFragmentManager = i0_2() }

class i0_2 { val fragments = HashMap<Int, Any>() }

open class J_2(val childFragmentManager: i0_2?)
