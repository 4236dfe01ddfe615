/*
 * Invoking it removes, from the manager's fragments, whatever sits under the view's id and returns
 * it. It returns null when the manager or its fragments are null.
 */
package com.stripe.android.ui.core.elements

import android.view.View
import androidx.fragment.app.i0_2

// Run on each view of a released binding: drops the fragment the manager hosts in it.
class HostedFragmentRemover(private val manager: i0_2?, kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? = manager?.fragments?.remove(view.id)
}
