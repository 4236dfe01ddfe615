// Stand-in for the payments SDK's partner-auth screen: its list content answers with what it was given.
package com.stripe.android.financialconnections.features.common

import com.stripe.android.financialconnections.model.OauthPrepane
import lazylist.LazyScope

object SharedPartnerAuthKt {
    fun f(prepane: OauthPrepane, onClick: Function1<*, *>, scope: LazyScope): Any? = listOf(prepane, onClick, scope)
}
