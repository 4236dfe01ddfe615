// Stand-in for the Compose runtime's composer as the restart lambdas name it: composables record what they show.
package composer

interface Composer : e0.m_2

class ModifierScope

object ChangeFlags { @JvmStatic fun update(flags: Int) = flags }

fun androidx.compose.runtime.Composer.show(vararg values: Any?): Any? { shown.addAll(values); return Unit }
