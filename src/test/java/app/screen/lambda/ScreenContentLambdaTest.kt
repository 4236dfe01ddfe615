/*
 * Checks ScreenContentLambda, which recomposes its captured values through the e0.r_2 passed as
 * the first invoke argument and records them with adjusted flags in shown. Each constructor form
 * and case index decides which values are shown and how the flags change.
 */
package app.screen.lambda

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.stripe.android.model.CardBrand
import org.junit.Assert.*
import org.junit.Test

class ScreenContentLambdaTest {
    private val fn = object : (Any?) -> Any? { override fun invoke(p1: Any?) = p1 }

    @Test fun recompositionReRunsCapturedComposable() {
        val lc = object : Lifecycle() {}; val owner = object : LifecycleOwner { override val lifecycle = lc }; val holder = LifecycleOwnerHolder(lc)
        val k = e0.r_2()
        // Case 0 returns Unit and shows owner, holder and fn, with its flags raised from 4 to 5 by
        // setting the low bit.
        assertSame(Unit, ScreenContentLambda(owner, holder, fn, 4, 0).invoke(k, 0))
        assertEquals(listOf(owner, holder, fn, 5), k.shown)
        val state = screen.ScreenState(); val k2 = e0.r_2()
        ScreenContentLambda(state, CardBrand.Visa, "4242", 6, 12).invoke(k2, 1)
        // Case 12 keeps the flags at 6 and appends the second invoke argument, 1.
        assertEquals(listOf(state, CardBrand.Visa, "4242", 6, 1), k2.shown)
    }

    @Test fun constructorsAndFlagsPerCase() {
        val c = content.ContentHolder(); val a = clickable.ActionSet(); val t = theme.ThemeScope(); val m = modifier.ModifierHolder()
        fun shown(l: ScreenContentLambda, force: Any? = 0) = e0.r_2().also { l.invoke(it, force) }.shown
        assertEquals(listOf(c, a, fn, 1, 9), shown(ScreenContentLambda(c, a, fn, 8, 9)))
        // Case 2 also sets the low bit, so 2 becomes 3.
        assertEquals(listOf(a, c, t, 3), shown(ScreenContentLambda(a, c, t, 2, 2)))
        assertEquals(listOf(m, "x", 7, "y", 1), shown(ScreenContentLambda(m, "x", 7, "y", 0)))
        val flow = transform.FlowTransform()
        assertEquals(listOf(flow, fn, t, 5), shown(ScreenContentLambda(flow, fn, t, 4)))
        val f2 = object : (Any?) -> Any? { override fun invoke(p1: Any?) = null }
        assertEquals(listOf(fn, f2, fn, 2, 3), shown(ScreenContentLambda(fn, f2, fn, 2), 3))
        val auto = autocomplete.AutocompleteState(); val nav = com.stripe.android.paymentsheet.addresselement.AddressElementNavigator()
        assertEquals(listOf(auto, nav, "US", 0, 2), shown(ScreenContentLambda(auto, nav, "US", 0, 99), 2))
        // Case 29 needs a non-null second argument; null gives a NullPointerException.
        assertThrows(NullPointerException::class.java) { shown(ScreenContentLambda(auto, nav, "US", 0, 29), null) }
        // A first argument that is not an e0.r_2 fails the cast.
        assertThrows(ClassCastException::class.java) { ScreenContentLambda(a, c, t, 2, 2).invoke(Any(), 0) }
    }

    @Test fun lifecycleEventsMapToLabels() {
        assertArrayEquals(intArrayOf(1, 3, 4, 2), LifecycleEventMapping.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`)
    }
}
