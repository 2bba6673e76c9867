/*
 * Retrofit endpoint that fetches the current server time with GET v1/now.
 */
package ru.tinkoff.core.components.log.time.api

import retrofit2.Call
import retrofit2.http.GET

interface TimeApiService {

    @GET("v1/now")
    fun requestNow(): Call<TimeResponse>
}
