// Stand-in for the payments SDK's screen layout: its list content answers with what it was given.
package com.stripe.android.financialconnections.ui.theme

import lazylist.LazyScope

object LayoutKt {
    fun c(body: Function1<*, *>, footer: Function2<*, *, *>, scope: LazyScope): Any? = listOf(body, footer, scope)
}
