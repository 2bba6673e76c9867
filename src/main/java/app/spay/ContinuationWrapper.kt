/*
 * Continuation that resumes a SuspendingTask by storing the result, flagging label and calling
 * owner.run with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper(
    val owner: SuspendingTask,
    impl: ContinuationImpl
): ContinuationImpl(impl) {
    var savedState: SuspendingTask? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    // Flag the call as a resumption before re-entering the suspend function
    override fun invokeSuspend(result: Result<Any?>): Any? = this.let {
        it.result = result
        // Setting the top bit marks a resumption, e.g. label 1 becomes 0x80000001.
        it.label = it.label or Int.MIN_VALUE
        owner.run(null, this)
    }
}
