/*
 * Terminal flow operators that return the first element, or the first one accepted by a predicate,
 * either throwing or returning null when none is found. Each one is a resumable frame: on first
 * entry it builds its continuation, a result holder and a collector, then collects. On resumption
 * the same frame comes back with its stored result. Both paths end in finish, which passes
 * suspension through and turns a holder still at NONE into NoSuchElementException.
 */
package app.flow;

import flowsupport.CollectionAbort;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowOperators {
	/**
	 * A sentinel distinct from every element, including null, so that first and firstMatching can
	 * tell an empty flow from one whose first element was null.
	 */
	private static final Object NONE = new Object();

	public static Flow distinctUntilChanged(Flow flow) {
		return FlowKt.distinctUntilChanged(flow);
	}

	public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
		return FlowKt.collectLatest(flow, action, continuation);
	}

	public static Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
		// A negative label marks the caller's continuation as this operator's own frame being
		// resumed. Any other continuation, including another operator's frame, gets a new frame.
		FilterContinuation frame = continuation instanceof FilterContinuation && ((FilterContinuation) continuation).label < 0 ? (FilterContinuation) continuation : null;
		Object outcome;
		if (frame != null) {
			// Clears the sign bit so the label returns to its state number; for example,
			// Integer.MIN_VALUE | 1 becomes 1.
			frame.label &= Integer.MAX_VALUE;
			outcome = frame.result;
		} else {
			frame = new FilterContinuation(continuation);
			// The holder starts at NONE, so finish throws if collection ends without an element
			// being stored.
			frame.resultHolder = holder(NONE);
			frame.predicate = new FilterCollector(predicate, frame.resultHolder, 0);
			frame.label = 1;
			outcome = collect(flow, frame.predicate, frame);
		}
		return finish(outcome, frame.predicate, frame.resultHolder, "Expected at least one element matching the predicate " + frame.predicate.predicate);
	}

	public static Object firstMatchingOrNull(Flow flow, Function2 predicate, Continuation continuation) {
		FilterSendContinuation frame = continuation instanceof FilterSendContinuation && ((FilterSendContinuation) continuation).label < 0 ? (FilterSendContinuation) continuation : null;
		Object outcome;
		if (frame != null) {
			frame.label &= Integer.MAX_VALUE;
			outcome = frame.result;
		} else {
			frame = new FilterSendContinuation(continuation);
			// The holder starts at null, so an empty flow returns null instead of throwing.
			frame.resultHolder = holder(null);
			frame.predicate = new FilterCollector(predicate, frame.resultHolder, 1);
			frame.label = 1;
			outcome = collect(flow, frame.predicate, frame);
		}
		return finish(outcome, frame.predicate, frame.resultHolder, null);
	}

	public static Object firstOrNull(Flow flow, Continuation continuation) {
		SendContinuation frame = continuation instanceof SendContinuation && ((SendContinuation) continuation).label < 0 ? (SendContinuation) continuation : null;
		Object outcome;
		if (frame != null) {
			frame.label &= Integer.MAX_VALUE;
			outcome = frame.result;
		} else {
			frame = new SendContinuation(continuation);
			frame.resultHolder = holder(null);
			frame.collector = new ValueCollector(frame.resultHolder, 1);
			frame.label = 1;
			outcome = collect(flow, frame.collector, frame);
		}
		return finish(outcome, frame.collector, frame.resultHolder, null);
	}

	public static Object first(Flow flow, Continuation continuation) {
		ValueContinuation frame = continuation instanceof ValueContinuation && ((ValueContinuation) continuation).label < 0 ? (ValueContinuation) continuation : null;
		Object outcome;
		if (frame != null) {
			frame.label &= Integer.MAX_VALUE;
			outcome = frame.result;
		} else {
			frame = new ValueContinuation(continuation);
			frame.resultHolder = holder(NONE);
			frame.collector = new ValueCollector(frame.resultHolder, 0);
			frame.label = 1;
			outcome = collect(flow, frame.collector, frame);
		}
		return finish(outcome, frame.collector, frame.resultHolder, "Expected at least one element");
	}

	private static Ref.ObjectRef<Object> holder(Object initial) {
		Ref.ObjectRef<Object> holder = new Ref.ObjectRef<>();
		holder.element = initial;
		return holder;
	}

	/**
	 * A CollectionAbort thrown before any suspension becomes a failure result, so finish handles
	 * it the same way as one delivered on resumption.
	 */
	private static Object collect(Flow flow, kotlinx.coroutines.flow.FlowCollector collector, Continuation frame) {
		try {
			return flow.collect(collector, frame);
		} catch (CollectionAbort abort) {
			return ResultKt.createFailure(abort);
		}
	}

	// A CollectionAbort thrown by this call's own collector ends the search; any other failure propagates.
	private static Object finish(Object outcome, Object collector, Ref.ObjectRef<Object> holder, String missing) {
		// The suspension marker is returned unchanged so the caller suspends; the frame comes back
		// through the resume branch with its result later.
		if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED())
			return outcome;
		try {
			ResultKt.throwOnFailure(outcome);
		} catch (CollectionAbort abort) {
			// An abort owned by any other collector, such as an enclosing operator's, is rethrown
			// so that operator can end its own collection.
			if (abort.owner != collector)
				throw abort;
		}
		if (holder.element == NONE)
			throw new NoSuchElementException(missing);
		return holder.element;
	}
}
