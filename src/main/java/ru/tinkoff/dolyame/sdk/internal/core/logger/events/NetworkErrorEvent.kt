/*
 * Log event for a network error: the message names the URL, and params() adds the response body,
 * error code and correlation id to the base parameters. A null correlation id is logged as an
 * empty string, and a null error code as the text null.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.events

internal class NetworkErrorEvent(
    url: String,
    private val body: String,
    override val errorCode: String?,
    private val correlationId: String?,
) : LogEvent() {
    override val category = "other"

    override val message = "Other network error, url=$url"

    override fun params(): MutableMap<String, Any> = super.params().toMutableMap().apply {
        putAll(
            mapOf(
                "response" to body,
                "errorCode" to "$errorCode",
                "correlationId" to (correlationId.orEmpty())
            )
        )
    }
}
