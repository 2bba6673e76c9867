/*
 * Adapts an upstream Flow: collecting it wraps the caller's collector in a ForwardingCollector,
 * built with the argument 1, and delegates to the upstream's collect.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollector implements kotlinx.coroutines.flow.Flow {
  public final kotlinx.coroutines.flow.Flow upstream;

  public FlowCollector(kotlinx.coroutines.flow.Flow upstream) {
    this.upstream = upstream;
  }

  // Collects the upstream flow through a wrapping collector.
  @Override
  public Object collect(kotlinx.coroutines.flow.FlowCollector collector,
          kotlin.coroutines.Continuation continuation) {
    ForwardingCollector forwardingCollector = new ForwardingCollector(collector, 1);
    Object result = this.upstream.collect(forwardingCollector, continuation);
    // Passes COROUTINE_SUSPENDED back so the caller suspends too; any other result means
    // collection finished, which is reported as Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
