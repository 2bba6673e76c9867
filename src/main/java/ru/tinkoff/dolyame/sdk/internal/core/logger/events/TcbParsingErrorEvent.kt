/*
 * Log event for a failure to parse a response, with action parsing and category tcb. Its
 * parameters always carry the method name. When the throwable is a TcbException, they also carry
 * its correlation id and details.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.events

import ru.tinkoff.dolyame.sdk.internal.model.exception.TcbException

/** Событие ошибки парсинга ответа ТКБ */
internal class TcbParsingErrorEvent(
    /** Понятное сообщение */
    text: String,

    private val method: String,

    /** Возникшая ошибка */
    override val throwable: Throwable?,
) : LogEvent() {
    /**
     * Joins the text and the method with a comma; for example, text Parse failed and method init
     * give Parse failed, init.
     */
    override val message: String = "$text, $method"

    // Для ошибок, не являющихся TcbException, код равен строке "null"
    override val errorCode: String? = (throwable as? TcbException)?.code.toString()

    override val action = "parsing"
    override val category = "tcb"

    override fun params(): MutableMap<String, Any> = super.params().toMutableMap().apply {
        put("method", method)
        // A missing correlation id is sent as an empty string, so the map keeps only non-null
        // values.
        if (throwable is TcbException) {
            putAll(
                mapOf(
                    "correlationId" to (throwable.correlationId ?: ""),
                    "details" to throwable.details,
                )
            )
        }
    }
}
