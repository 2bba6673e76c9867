package ru.tinkoff.dolyame.sdk.internal.model.exception

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Ошибка SSO: код, описание, сообщение для пользователя и можно ли войти заново */
@Serializable
internal data class SsoErrorResponse(
    @SerialName("error")
    val errorCode: String,
    @SerialName("error_description")
    val errorDescription: String? = null,
    val message: String? = null,
    val retryable: Boolean? = null,
)
