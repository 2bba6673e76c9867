package com.dornedex.extensions

import androidx.compose.foundation.layout.y
import com.dornedex.data.model.base.ApiError
import com.dornedex.data.remote.response.ApiErrorResponse

/**
 * Only the message and code come from the response. The title and button always use defaults.
 */
fun ApiErrorResponse.toErrorModel(id: Int): ApiError {
    val c = error?.code
    val t = DEFAULT_ERROR_TITLE
    val m = error?.errorText ?: DEFAULT_ERROR_MESSAGE
    val b = DEFAULT_ERROR_BUTTON
    return ApiError(c, id, t, m, b)
}

private const val DEFAULT_ERROR_TITLE = y.d
private const val DEFAULT_ERROR_MESSAGE = y.e
private const val DEFAULT_ERROR_BUTTON = y.f
