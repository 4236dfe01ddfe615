// Stand-in for the payments SDK's address element: the activity keeps its result, its screens record on the composer.
package com.stripe.android.paymentsheet.addresselement

import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import composer.show

class AddressLauncherResult

class AddressElementNavigator

class AddressElementActivity {
    var result: AddressLauncherResult? = null
    companion object {
        /**
         * Ignores the scope and sheet state and only keeps the result, whereas the real activity
         * hides its bottom sheet, sets the result and finishes.
         */
        fun s(scope: kotlinx.coroutines.CoroutineScope, state: StripeBottomSheetState, activity: AddressElementActivity, result: AddressLauncherResult): Any? { activity.result = result; return Unit }
        @JvmStatic fun p(a: AddressElementActivity, s: StripeBottomSheetState, t: saver.SaverType, d: Int, k: composer.Composer, f: Int) = k.show(a, s, t, d, f)
    }
}

object AutocompleteScreenKt {
    @JvmStatic fun k(s: autocomplete.AutocompleteState, n: AddressElementNavigator, c: String, d: Int, k: composer.Composer, f: Int) = k.show(s, n, c, d, f)
    @JvmStatic fun autocompleteContent(state: input.InputState, controller: com.stripe.android.uicore.elements.TextFieldController, composer: runtime.Composer, changed: Int) = composer.show(state, controller, changed)
}

object InputAddressScreenKt {
    @JvmStatic fun inputAddressContent(handle: input.InputHandle, onBack: () -> Any?, composer: runtime.Composer, changed: Int) = composer.show(handle, onBack, changed)
}
