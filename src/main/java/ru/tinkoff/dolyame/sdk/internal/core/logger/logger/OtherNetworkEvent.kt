package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import app.spay.SdkLogEvent

internal data class OtherNetworkEvent(
    val url: String,
    val body: String,
    val errorCode: Int,
    val correlationId: String?,
) : SdkLogEvent() {
    /**
     * The full response body is included, so this text grows with the response.
     */
    override fun toString() =
        "OtherNetwork(url=$url, body=$body, errorCode=$errorCode, correlationId=$correlationId)"
}
