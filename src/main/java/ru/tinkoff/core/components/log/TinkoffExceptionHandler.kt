package ru.tinkoff.core.components.log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Detects errors in {@link TinkoffLoggingDelegate} logging operations.
 * Delegates error handling to {@link TinkoffLoggingDelegate#onError} callback
 */
internal class TinkoffExceptionHandler(val loggerDelegate: TinkoffLoggingDelegate) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    /**
     * When onError is null, the exception is dropped silently.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loggerDelegate.onError?.invoke(exception)
    }
}
