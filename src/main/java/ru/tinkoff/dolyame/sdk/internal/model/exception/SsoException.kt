package ru.tinkoff.dolyame.sdk.internal.model.exception

import java.io.IOException

/** Ошибка SSO, после которой вход заново не поможет */
internal class SsoException(
    message: String?,
    val response: SsoErrorResponse,
) : IOException(message)
