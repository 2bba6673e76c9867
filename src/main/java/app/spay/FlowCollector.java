package app.spay;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollector implements kotlinx.coroutines.flow.c {
  public final kotlinx.coroutines.flow.E upstream;

  public FlowCollector(kotlinx.coroutines.flow.E upstream) {
    this.upstream = upstream;
  }

  // Collects the upstream flow through a wrapping collector.
  @Override
  public Object e(kotlinx.coroutines.flow.d collector,
          kotlin.coroutines.d continuation) {
    ForwardingCollector forwardingCollector = new ForwardingCollector(collector, 1);
    Object result = this.upstream.e(forwardingCollector, continuation);
    // The suspended marker is passed up unchanged so the caller suspends; any other result means
    // done and is reported as Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.a;
  }
}
