/*
 * Fetches server time synchronously on the caller's thread, which for RemoteTimeProvider is a
 * timer thread. The service is resolved lazily on first use, and every failure surfaces as an
 * exception.
 */
package ru.tinkoff.core.components.log.time.api

class TimeRequester(private val timeServiceLazy: Lazy<TimeApiService>) {

    fun fetchPayload(): TimeResponse.TimePayload {
        val response = timeServiceLazy.value.requestNow().execute()
        if (!response.isSuccessful) {
            throw TimeRequestException("Failed to execute time request")
        }
        val timeResponse = response.body()
        if (timeResponse == null || timeResponse.resultCode != "OK") {
            throw TimeRequestException("Time request failed with code: ${timeResponse?.resultCode}")
        }
        // If the result is OK but the payload is null, this raises IllegalStateException rather
        // than TimeRequestException.
        return checkNotNull(timeResponse.payload)
    }

}
