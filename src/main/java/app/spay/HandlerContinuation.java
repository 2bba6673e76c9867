/*
 * Continuation for SpayHandler.handle. On resumption it stores the value in result, sets the top
 * bit of label and calls handle again with itself, so handle can pick up its suspended call.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public SpayHandler cachedHandler;
    public Object result;
    public int label;
    public final SpayHandler owner;

    public HandlerContinuation(SpayHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the state machine in handle
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
