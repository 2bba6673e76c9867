/*
 * Turns a failed Retrofit response into an Exception by parsing its error body with Jackson, and
 * hands responses without an error body to the wrapped fallback mapper.
 */
package ru.evtatia.sdk.kassa.payments.api.config

import com.fasterxml.jackson.databind.ObjectMapper

import kotlin.NoWhenBranchMatchedException

import retrofit2.HttpException
import retrofit2.Response

import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper

internal class JacksonApiErrorMapper(
    private val objectMapper: ObjectMapper,
    private val fallbackApiErrorMapper: FailureMapper
) : FailureMapper {

    /**
     * Exceptions are returned, never thrown. JSON with an "error" field yields the exception
     * raised in the when, and JSON without one yields an HttpException.
     */
    override fun toException(response: Response<*>): Exception {
        with(objectMapper) {
            response.errorBody()?.let { body ->
                try {
                    val failure = readTree(body.string())

                    return if (failure.get("error") != null) {
                        // no variant of the parsed error is mapped to an exception here
                        when (treeToValue(failure.get("error"), ApiError::class.java)) {
                            null -> throw NoWhenBranchMatchedException()
                            else -> throw ClassCastException()
                        }
                    } else {
                        HttpException(response)
                    }
                } catch (e: Exception) {
                    // Read or conversion failures, including those thrown by the when above,
                    // become the returned value.
                    return e
                }
            }
            // Reached only when errorBody() is null.
            return fallbackApiErrorMapper.toException(response)
        }
    }
}
