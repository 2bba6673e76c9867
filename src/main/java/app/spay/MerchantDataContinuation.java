/*
 * Continuation for MerchantDataLoader.loadMerchantData. On resumption it saves the value in
 * result, sets the top bit of label and re-enters loadMerchantData with itself. A merchantData
 * field holds a MerchantDataWithOrderId alongside that state.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import spay.sdk.data.dto.MerchantDataWithOrderId;

public final class MerchantDataContinuation extends ContinuationImpl {
    public MerchantDataWithOrderId merchantData;
    public Object result;
    public int label;
    public final MerchantDataLoader owner;

    public MerchantDataContinuation(MerchantDataLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the state machine in loadMerchantData
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMerchantData(this);
    }
}
