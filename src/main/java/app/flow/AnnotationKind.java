/*
 * A Flow that also accepts a FlowSink and an untyped continuation, and forwards both to the
 * standard collect.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface AnnotationKind extends Flow<Object> {
	default Object collect(FlowSink sink, Object continuation) {
		return collect((kotlinx.coroutines.flow.FlowCollector) sink, (Continuation) continuation);
	}
}
