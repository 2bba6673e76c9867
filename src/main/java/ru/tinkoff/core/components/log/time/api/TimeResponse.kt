package ru.tinkoff.core.components.log.time.api

/**
 * The time service's answer; [payload] holds the server time when [resultCode] is "OK".
 */
data class TimeResponse(val resultCode: String?, val payload: TimePayload?) {

    data class TimePayload(val milliseconds: Long)
}

class TimeRequestException(message: String) : Exception(message)
