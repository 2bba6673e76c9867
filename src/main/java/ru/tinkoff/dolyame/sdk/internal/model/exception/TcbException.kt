package ru.tinkoff.dolyame.sdk.internal.model.exception

/** Ошибка, которую вернул ТКБ */
internal class TcbException(
    val code: Int?,
    val correlationId: String?,
    val details: String,
    message: String?,
    val type: TcbErrorType = TcbErrorType.UNKNOWN,
) : Exception(message)
