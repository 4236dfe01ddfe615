/*
 * Turns sharing commands into actions on a sink. START collects the source into the sink, and STOP
 * does nothing. STOP_AND_RESET_REPLAY_CACHE clears the replay cache, or emits initialValue instead
 * when it is non-null. SwitchTransformer maps a subscription count to whether that count is above
 * zero.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingCommand

class FlowProducer(
    private val source: AnnotationKind,
    private val sink: FlowSink,
    private val initialValue: Any?,
    continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(command: Any?, completion: Any?): Any? {
        when (command as SharingCommand) {
            SharingCommand.START -> return source.collect(sink, completion as Continuation<*>)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (initialValue == null) sink.resetReplayCache() else sink.tryEmit(initialValue)
        }
        return Unit
    }
}

class SwitchTransformer(kind: Int, continuation: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(count: Any?, completion: Any?): Any? = (count as Int) > 0
}
