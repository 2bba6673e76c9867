package ru.tinkoff.dolyame.sdk.internal.model.exception

import java.io.IOException

/** Сессии нет или её не обновить: нужно войти заново */
internal class NeedNewAuthException(
    message: String?,
    val response: SsoErrorResponse? = null,
) : IOException(message)
