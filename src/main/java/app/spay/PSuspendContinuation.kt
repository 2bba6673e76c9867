/*
 * Holds the state of a suspended call to PaymentRepository.process. On resume it stores the
 * result, and getOrThrow rethrows a failure instead. It then sets the sign bit of label so process
 * treats the call as a resumption of this frame and not a fresh start. Finally it calls process
 * again with null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PSuspendContinuation(
    val repository: PaymentRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedRepository: PaymentRepository? = null
    var savedConfigRepository: SPaySdkConfigRepository? = null
    var savedResultListener: ResultListener? = null
    var savedSslInteractor: SslInteractor? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(param: Result<Any?>): Any? {
        result = param.getOrThrow()
        label = label or Integer.MIN_VALUE
        return repository.process(null, null, null, null, this)
    }
}
