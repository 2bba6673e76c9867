package com.dornedex.extensions

import androidx.compose.foundation.layout.y
import com.dornedex.data.model.base.ApiError
import com.dornedex.data.remote.response.ApiErrorResponse

/**
 * Only the message and code come from the response. The title and button always use defaults.
 */
fun ApiErrorResponse.toErrorModel(id: Int): ApiError {
    val c = error?.code
    val t = y.d
    val m = error?.errorText ?: y.e
    val b = y.f
    return ApiError(c, id, t, m, b)
}
