package com.stripe.android.financialconnections.navigation.bottomsheet

class BottomSheetNavigator {
    var state: runtime.ObservedState? = null
    companion object { fun a(navigator: BottomSheetNavigator, state: runtime.ObservedState): Any? { navigator.state = state; return Unit } }
}
