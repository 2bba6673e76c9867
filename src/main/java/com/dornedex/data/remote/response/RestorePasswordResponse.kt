package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ответ на восстановление пароля
 */
@Serializable
data class RestorePasswordResponse(
    @SerialName("error_text") val errorText: String?,
)
