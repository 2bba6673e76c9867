/*
 * Flow that collects its source through a new PassThroughCollector(…, 0) wrapping the downstream,
 * returning COROUTINE_SUSPENDED while suspended and Unit when done.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PassThroughFlow implements Flow {
    public final kotlinx.coroutines.flow.Flow source;
    public PassThroughFlow(kotlinx.coroutines.flow.Flow component) { source = component; }

    @Override public Object collect(FlowCollector collector, Continuation continuation) {
        // A fresh wrapper is created per collect, so separate collections never share a wrapper
        // instance.
        Object result = source.collect(new PassThroughCollector(collector, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
