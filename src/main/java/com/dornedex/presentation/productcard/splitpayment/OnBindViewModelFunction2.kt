/*
 * Wraps the view model's switchDolyameInfoEvent as a zero-argument function reference. When
 * invoked, it calls j(null) on that event of the SplitPaymentViewModel held as receiver.
 */
package com.dornedex.presentation.productcard.splitpayment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class OnBindViewModelFunction2(
    arity: Int,
    receiver: Any?,
    ownerType: Class<*>,
    methodName: String,
    methodSignature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, ownerType, methodName, methodSignature, flags),
    Function0<Unit> {
    /**
     * The receiver given to the constructor must be a SplitPaymentViewModel; any other receiver,
     * including null, makes this cast throw.
     */
    override fun invoke() {
        (this.receiver as SplitPaymentViewModel).switchDolyameInfoEvent.j(null)
    }
}
