/*
 * Suspend lambda that maps an OrderScreenDataResponse to its BNPL payment-plan body. Both create
 * and invoke build a fresh instance that holds the argument in response, and invoke runs
 * invokeSuspend at once with Unit. There is no suspension point, so the result comes back
 * directly, and it is null when the response is null.
 */
package app.spay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import spay.sdk.domain.model.response.OrderScreenDataResponse;

public final class BnplBodyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    public BnplBodyLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BnplBodyLambda bnplBodyLambda = new BnplBodyLambda(2, continuation);
        bnplBodyLambda.response = obj;
        return bnplBodyLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BnplBodyLambda bnplBodyLambda = new BnplBodyLambda(2, (Continuation) obj2);
        // The cast fails with ClassCastException for any non-null argument that is not an
        // OrderScreenDataResponse; a null argument passes through.
        bnplBodyLambda.response = (OrderScreenDataResponse) obj;
        return bnplBodyLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderScreenDataResponse orderScreenDataResponse = (OrderScreenDataResponse) this.response;
        if (orderScreenDataResponse != null) {
            return orderScreenDataResponse.getPaymentPlanBnplResponseBody();
        }
        return null;
    }
}
