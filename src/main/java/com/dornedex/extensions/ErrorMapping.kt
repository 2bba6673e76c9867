package com.dornedex.extensions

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
    return ApiError(id, t, m, b, c)
}
