/*
 * Data event describing a failed network response by its URL, body, HTTP code and optional
 * correlation id. toString labels the code errorCode.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import app.spay.SdkLogEvent

internal data class OtherNetworkEvent(
    val url: String,
    val responseBody: String,
    val httpCode: Int,
    val correlationId: String?,
) : SdkLogEvent() {
    override fun toString() =
        "OtherNetwork(url=$url, body=$responseBody, errorCode=$httpCode, correlationId=$correlationId)"
}
