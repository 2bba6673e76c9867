/*
 * On resume, records the result, flags label and re-enters target.fetchOidcUrl with null arguments
 * and itself.
 */
package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation2(
    val target: OidcUrlProvider,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var owner: OidcUrlProvider? = null
    var state: Any? = null
    var tag: String? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit and keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return target.fetchOidcUrl(null, null, this)
    }
}
