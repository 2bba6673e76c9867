/*
 * Request and response shapes for sending a login; a response holds either the next Process or an
 * ApiError.
 */
package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.model.ApiError
import ru.evtatia.sdk.auth.api.model.Process

/**
 * Gson writes the field under the JSON key "identifier".
 */
data class LoginEnterIdentifierRequest(@SerializedName("identifier") val identifier: String)

sealed class LoginEnterIdentifierResponse

data class LoginEnterIdentifierSuccessResponse(val process: Process) : LoginEnterIdentifierResponse()

data class LoginEnterIdentifierErrorResponse(val error: ApiError) : LoginEnterIdentifierResponse()
