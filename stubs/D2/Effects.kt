// Stand-in for lifecycle-compose's start/stop effect observer and its scope.
package D2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.screen.lambda.LifecycleEventMapping
import kotlin.jvm.internal.Ref

typealias f_2 = app.screen.lambda.LifecycleOwnerHolder

class d_2(private val scope: f_2, private val ref: Ref.ObjectRef<Any?>, private val effects: (Any?) -> Any?, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val label = LifecycleEventMapping.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal]
        if (label == 2 * kind + 1) ref.element = effects(scope)
        else if (label == 2 * kind + 2) { (ref.element as (() -> Any?)?)?.invoke(); ref.element = null }
    }
}
