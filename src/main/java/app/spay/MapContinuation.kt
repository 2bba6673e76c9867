/*
 * Acts as the continuation for PageTitleFetcher.fetchPageTitles: on resume it records the result,
 * sets the sign bit of label and calls fetchPageTitles again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MapContinuation(
    val receiver: PageTitleFetcher,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Only result and label are written in this class; owner, map, iterator and key are never
     * touched here.
     */
    var owner: PageTitleFetcher? = null
    var map: Map<*, *>? = null
    var iterator: Iterator<*>? = null
    var key: String? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return receiver.fetchPageTitles(null, this)
    }
}
