/*
 * Flow that, on each collect, subscribes upstream with a new TokenizeEffect wrapping the
 * downstream collector plus the stored logger, handler and scope. It keeps no state between
 * collections, so collecting twice subscribes to upstream twice.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollector2 implements Flow {
    public final Flow upstream;
    public final Repository logger;
    public final OrderScreenInteractorRequestParams handler;
    public final kotlinx.coroutines.CoroutineExceptionHandler scope;
    public FlowCollector2(Flow upstream, Repository logger, OrderScreenInteractorRequestParams handler, kotlinx.coroutines.CoroutineExceptionHandler scope) {
        this.upstream = upstream;
        this.logger = logger;
        this.handler = handler;
        this.scope = scope;
    }

    @Override public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new TokenizeEffect(collector, logger, handler, scope), continuation);
        // A suspended upstream collect returns COROUTINE_SUSPENDED, which must be passed up
        // unchanged; any other result means done, reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
