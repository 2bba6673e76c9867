package ru.evtatia.sdk.two_fa.exception

import java.io.IOException

/** Turns an exception thrown by a call into the failure its Result carries. */
fun interface ExceptionResolver {
    fun resolve(throwable: Exception): Failure
}

internal fun getBaseExceptionResolver() = ExceptionResolver { throwable ->
    when (throwable) {
        is Failure -> throwable
        is IOException -> NetworkConnectionFailure(throwable.message)
        else -> TechnicalFailure(throwable.message)
    }
}
