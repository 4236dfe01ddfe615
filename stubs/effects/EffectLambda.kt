// Stands in for a DisposableEffect result holding what its onDispose body needs.
package effects

import navhost.HostState
import runtime.ValueState

class EffectLambda(val state: ValueState, val host: HostState, val kind: Int)
