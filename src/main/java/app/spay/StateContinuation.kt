/*
 * Continuation that resumes Repository.fetchState. invokeSuspend stores the incoming result, sets
 * the top bit of label and calls fetchState again with this continuation. The suppression allows
 * extending the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
    val repository: Repository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var spilledRepository: Repository? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return Repository.fetchState(this.repository, null, null, this)
    }
}
