/*
 * Flow view over a StateFlow: each collect subscribes the source with a new CardsStateCollector
 * that wraps the downstream collector together with the stored mapper, config and handler.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowCollector2 implements Flow {
    public final kotlinx.coroutines.flow.StateFlow source;
    public final CardsViewModel mapper;
    public final ConfigProvider config;
    public final ResultMarker handler;
    public StateFlowCollector2(kotlinx.coroutines.flow.StateFlow source, CardsViewModel mapper, ConfigProvider config, ResultMarker handler) {
        this.source = source;
        this.mapper = mapper;
        this.config = config;
        this.handler = handler;
    }

    @Override public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = source.collect(new CardsStateCollector(collector, mapper, config, handler), continuation);
        // StateFlow collection never completes normally, so in practice this returns
        // COROUTINE_SUSPENDED or ends by throwing, for example on cancellation.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
