package ru.tinkoff.dolyame.sdk.internal.core.logger.events

/** Событие ошибки общего назначения */
internal class OtherErrorEvent(
    /** Понятное сообщение об ошибке */
    override val message: String,

    /** Возникшая ошибка */
    private val error: Throwable,
) : LogEvent() {
    override val throwable = error

    /**
     * General errors carry no error code, only the message and the throwable.
     */
    override val errorCode: String? = null

    override val category = "other"
}
