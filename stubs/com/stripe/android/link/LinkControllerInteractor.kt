// Stand-in for the payments SDK's Link controller interactor: its reducers answer with what they were given.
package com.stripe.android.link

import android.content.Context
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.model.PaymentSelection

class LinkControllerInteractor {
    class State

    companion object {
        fun o(component: LinkComponent, metadata: PaymentMethodMetadata, state: State): Any? = listOf(component, metadata, state)

        fun l(email: String, mode: LinkLaunchMode, state: State): Any? = listOf(email, mode, state)

        @JvmStatic fun mapState(context: Context, iconLoader: PaymentSelection.IconLoader, account: LinkController.LinkAccount?, state: State): Any? = listOf(context, iconLoader, account, state)
    }
}
