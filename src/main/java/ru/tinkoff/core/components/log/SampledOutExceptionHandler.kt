package ru.tinkoff.core.components.log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Detects errors in {@link SampledOutLoggerDelegate} logging operations.
 * Delegates error handling to {@link SampledOutLoggerDelegate#errorHandler}
 */
internal class SampledOutExceptionHandler(val loggerDelegate: SampledOutLoggerDelegate)
    : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    /**
     * When errorHandler is null, the exception is dropped silently.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loggerDelegate.errorHandler?.invoke(exception)
    }
}
