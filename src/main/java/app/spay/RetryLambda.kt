/*
 * Retries loading a payment order through PaymentApi, counting attempts in the api's shared
 * retryCount.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class RetryLambda(
    val owner: PaymentApi,
    val params: GetPaymentOrderParams,
    val dispatcher: CoroutineDispatcher
) : suspend (CoroutineScope) -> ErrorResult<Nothing?> {
    override suspend fun invoke(scope: CoroutineScope): ErrorResult<Nothing?> {
        // Gives up after three attempts; otherwise requests again and waits until cancelled
        if (owner.retryCount >= 3) return ErrorResult(DefaultTheme.retryLimitReached)
        // Counted before the request; starting from 0, the fourth invocation sees 3 and returns
        // the error, and nothing here resets the count.
        owner.retryCount += 1
        owner.getPaymentOrder(params, dispatcher)
        // After a retry this never returns normally; the coroutine ends only by cancellation.
        awaitCancellation()
    }
}
