/*
 * Flow that, on collect, subscribes its source with a collector picked by kind and returns Unit
 * once collection ends. Kind 0 treats the source as the filterNotNull transform flow and wraps the
 * downstream in MappedCollector(…, 0); any other kind casts it to E and wraps the downstream in
 * TaggedFlowCollector(…, 6).
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1;

public final class MappedFlow implements Flow {
    public final int kind;
    public final Flow source;
    public MappedFlow(Flow source, int kind) { this.kind = kind; this.source = source; }

    @Override public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if a kind-0 MappedFlow was built over any
                // other flow type.
                Object result = ((FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1)source).collect(new MappedCollector(collector, 0), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            default:
                Object result_1 = ((kotlinx.coroutines.flow.E)source).collect(new TaggedFlowCollector(collector, 6), continuation);
                if (result_1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result_1;
                }
                return Unit.INSTANCE;
        }
    }
}
