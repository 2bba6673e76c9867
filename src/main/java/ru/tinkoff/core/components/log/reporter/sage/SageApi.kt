/*
 * Declares two Retrofit calls that post log batches to the same endpoint with a Session-ID header:
 * one lets Retrofit's converter serialize the list, the other sends a ready-made gzip body.
 */
package ru.tinkoff.core.components.log.reporter.sage

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.tinkoff.core.components.log.LogEntry

internal interface SageApi {

    @POST("front-logs/v2/logs")
    fun sendLogs(
        @Body data: List<LogEntry>,
        @Header("Session-ID") sessionId: String
    ): Call<SageResponse>

    /**
     * These headers only label the body; the caller must have gzip-compressed the bytes already.
     */
    @Headers("Content-Encoding: gzip", "Content-Type: application/gzip")
    @POST("front-logs/v2/logs")
    fun sendGzipLogs(
        @Body file: RequestBody,
        @Header("Session-ID") sessionId: String
    ): Call<SageResponse>

}
