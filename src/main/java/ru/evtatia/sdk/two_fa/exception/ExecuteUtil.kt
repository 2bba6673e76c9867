package ru.evtatia.sdk.two_fa.exception

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

private const val RETRY_COUNT: Int = 5

internal suspend fun <T> execute(
    exceptionResolver: ExceptionResolver = getBaseExceptionResolver(),
    block: suspend () -> Result<T>
): Result<T> = try {
    block.invoke()
} catch (cancellation: CancellationException) {
    throw cancellation
} catch (throwable: Exception) {
    // Any other Exception from the block becomes a resolved failure result
    // instead of propagating.
    Result.failure(exceptionResolver.resolve(throwable))
}

// Repeats the request while the server asks to retry later, at most RETRY_COUNT times.
internal suspend fun <T> executeWithRetry(
    block: suspend () -> Result<T>
): Result<T> = execute {
    var result = block.invoke()
    var count = 0
    // The first call plus up to RETRY_COUNT retries gives at most six calls.
    while (count < RETRY_COUNT) {
        val failure = result.exceptionOrNull()
        // Stops on success, on any other failure, or when no retryAfter is given.
        if (failure !is ProcessingRequestFailure || failure.retryAfter == null) break
        // delay takes milliseconds, so retryAfter is read as milliseconds.
        delay(failure.retryAfter.toLong())
        result = block.invoke()
        count++
    }
    result
}
