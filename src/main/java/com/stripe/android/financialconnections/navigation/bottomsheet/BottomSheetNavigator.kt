/*
 * Remembers which back-stack entry the sheet shows and the observed state it was given.
 * entryEffect records the entry; entryTransitionEffect later clears it and runs the holder's
 * action, but only for that same entry.
 */
package com.stripe.android.financialconnections.navigation.bottomsheet

import navigation.BackStackEntry
import runtime.StateHolder

class BottomSheetNavigator {
    var state: runtime.ObservedState? = null
    var shown: BackStackEntry? = null
    companion object {
        fun a(navigator: BottomSheetNavigator, state: runtime.ObservedState): Any? { navigator.state = state; return Unit }

        @JvmStatic fun entryEffect(navigator: BottomSheetNavigator, state: StateHolder, entry: BackStackEntry?): Any? { navigator.shown = entry; return Unit }

        @JvmStatic fun entryTransitionEffect(navigator: BottomSheetNavigator, state: StateHolder, entry: BackStackEntry?): Any? {
            // The check is by identity: a different entry changes nothing. A null entry matches
            // when nothing is shown, so it still runs the action then.
            if (navigator.shown === entry) { navigator.shown = null; state.action?.invoke() }
            return Unit
        }
    }
}
