/*
 * Calls LocalProviderFactory with different integer kinds and checks what each invoke returns.
 * Depending on the kind, that is an enum serializer with matching constant and serial-name lists,
 * a fixed shared value, or a new object on each call. For kind 6 it is a window backend that
 * depends on static state.
 */
package unnamed

import androidx.window.core.ExtensionsUtil
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.SafeWindowLayoutComponentProvider
import com.stripe.android.financialconnections.model.serializer.BodyEntrySerializer
import db.P_2
import db.c_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalProviderFactoryTest {
    private fun value(kind: Int) = LocalProviderFactory(kind).invoke()

    @Test
    fun enumSerializersPairConstantsWithSerialNames() {
        // values and names are parallel lists: index 1 of each belongs to the same constant.
        val alignment = Alignment.Companion.serializer() as P_2.Named
        assertEquals(listOf("Alignment", Alignment.Center, "center"), listOf(alignment.serialName, alignment.values[1], alignment.names[1]))
        assertEquals(listOf(Size.XSmall, "x-small"), (Size.Companion.serializer() as P_2.Named).run { listOf(values[0], names[0]) })
        assertEquals(listOf(VerticalAlignment.Centered, "centered"), (value(20) as P_2.Named).run { listOf(values[1], names[1]) })
    }

    @Test
    fun childSerializersAndHolders() {
        assertSame(BodyEntrySerializer, (value(8) as c_2).element)
        assertSame(j_2.a, (value(9) as c_2).element)
        assertSame(Size.Companion.serializer(), value(11))
    }

    @Test
    fun constantDefaults() {
        // Kind 5 has no value and throws IllegalStateException.
        assertEquals(IllegalStateException::class.java, runCatching { value(5) }.exceptionOrNull()!!.javaClass)
        assertEquals(listOf(true, null, 1.0f, D.Y_2.a, app.callbacks.t0_2.b, b0.n0_2.a, kotlinx.coroutines.Dispatchers.IO),
            listOf(value(7), value(14), value(27), value(2), value(25), value(28), value(23)))
    }

    @Test
    fun freshInstanceFactories() {
        // Kind 3 builds a new object on every call.
        assertNotSame(value(3), value(3))
        // Kind 1 hands back an observer that is already started.
        assertTrue((value(1) as androidx.compose.runtime.snapshots.SnapshotStateObserver).started)
        assertEquals(listOf(z0.T_2(1308617531L shl 32), r1.j_2(0), X9.m_2(0), b0.d0_2(0, 0, 0, 0, 4095), r1.f_2(0f)),
            listOf(value(15), value(17), value(22), value(26), value(99)))
    }

    @Test
    fun windowBackendFollowsTheExtensionsLevel() {
        // The component and the level are static, so each step sets them before calling, and the
        // end resets the component to null for other tests.
        SafeWindowLayoutComponentProvider.component = null
        assertNull(value(6))
        SafeWindowLayoutComponentProvider.component = object : WindowLayoutComponent {}
        // With a component present, the level alone picks the class: 9, 7, 2, 1 and 0 give five
        // different classes, listed in the same order below.
        val picked = intArrayOf(9, 7, 2, 1, 0).map { ExtensionsUtil.level = it; value(6)!!.javaClass }
        assertEquals(listOf(G4.f_2::class.java, G4.e_2::class.java, G4.d_2::class.java, G4.c_2::class.java, G4.a_2::class.java), picked)
        SafeWindowLayoutComponentProvider.component = null
    }
}
