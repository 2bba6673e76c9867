package ru.evtatia.sdk.auth.api.model

/** An error the sign-in server answers in place of a result. */
sealed class ApiError

/** The server is busy with the request: ask again after [retryAfter] milliseconds. */
data class ErrorProcessingRequest(val retryAfter: Int? = null) : ApiError()

/** The server refused the request by its rules; [message] says why. */
data class ErrorRulesViolation(val message: String? = null) : ApiError()

class RulesViolationFailure(message: String? = null) : Failure(message)

fun ApiError.toFailure(): Failure = when (this) {
    is ErrorRulesViolation -> RulesViolationFailure(message)
    is ErrorProcessingRequest -> TechnicalFailure("the request is still being processed")
}
