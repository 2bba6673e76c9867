/*
 * Flow that wraps a source and, on collect, subscribes it with a collector chosen by kind. Kind 0
 * wraps the downstream in ViewStateCollector(…, 2), any other kind in MappingFlowCollector(…, 0).
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final int kind;
    public final Flow source;
    public FilteredFlow(Flow component, int kind) { this.kind = kind; source = component; }

    @Override public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0:
                // Kind 0 requires the source to be a PassThroughFlow; any other source type throws
                // ClassCastException here.
                Object result = ((PassThroughFlow)source).collect(new ViewStateCollector(collector, 2), continuation);
                // COROUTINE_SUSPENDED must reach the caller unchanged so it suspends; any other
                // result means collection ended, reported as Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            default:
                Object result_1 = ((Flow)source).collect(new MappingFlowCollector(collector, 0), continuation);
                if (result_1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result_1;
                }
                return Unit.INSTANCE;
        }
    }
}
