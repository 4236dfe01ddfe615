/*
 * Adapts two effects of BottomSheetNavigator to a one-argument Kotlin function, with the id fixed
 * at construction choosing which effect runs. Each call casts its argument to a BackStackEntry and
 * passes it along with the stored navigator and state holder.
 */
package com.stripe.android.financialconnections.navigation.bottomsheet;

import navigation.BackStackEntry;

import runtime.StateHolder;

public final class BottomSheetNavigatorFunction implements kotlin.jvm.functions.Function1 {
    public final BottomSheetNavigator navigator;
    public final StateHolder state;
    public final int id;

    public BottomSheetNavigatorFunction(BottomSheetNavigator bottomSheetNavigator, StateHolder state, int id) {
        this.id = id;
        this.navigator = bottomSheetNavigator;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only id 0 selects entryEffect. Every other id, negative ones included, falls through to
        // entryTransitionEffect.
        switch (id) {
            case 0:
                BackStackEntry it = (BackStackEntry) obj;
                return BottomSheetNavigator.entryEffect(this.navigator, this.state, it);
            default:
                BackStackEntry it2 = (BackStackEntry) obj;
                return BottomSheetNavigator.entryTransitionEffect(this.navigator, this.state, it2);
        }
    }
}
