/*
 * Turns an API error response into an ApiError. It keeps the server code and text, and falls back
 * to the shared default texts when they are missing.
 */
package com.dornedex.extensions

import com.dornedex.data.model.base.ErrorTexts
import com.dornedex.data.model.base.ApiError
import com.dornedex.data.remote.response.ApiErrorResponse

fun ApiErrorResponse.toErrorModel(id: Int): ApiError {
    val c = error?.code
    val t = ErrorTexts.somethingWrongTitle
    val m = error?.errorText ?: ErrorTexts.somethingWrongMessage
    val b = ErrorTexts.somethingWrongButton
    return ApiError(c, id, t, m, b)
}
