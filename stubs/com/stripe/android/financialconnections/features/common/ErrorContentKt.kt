// Stand-in for the payments SDK's error screens: each records the error it shows on the composer.
package com.stripe.android.financialconnections.features.common

import composer.show

object ErrorContentKt {
    fun l(error: Throwable, composer: e0.m_2, changed: Int) = composer.show(error, changed)
    fun d(error: Throwable, composer: e0.m_2, changed: Int) = l(error, composer, changed)
    fun g(error: Throwable, composer: e0.m_2, changed: Int) = l(error, composer, changed)
    val shown = ArrayList<Any?>()
    fun j(content: Da.e_2, title: String, message: String, scope: K.w_2): Any? { shown.addAll(listOf(content, title, message, scope)); return Unit }
}
