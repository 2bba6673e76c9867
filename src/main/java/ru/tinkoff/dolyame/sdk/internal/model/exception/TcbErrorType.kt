package ru.tinkoff.dolyame.sdk.internal.model.exception

/** Ошибки ТКБ, о которых сообщают приложению */
internal enum class TcbErrorType {
    UNKNOWN,
    SERVER_ERROR,
}
