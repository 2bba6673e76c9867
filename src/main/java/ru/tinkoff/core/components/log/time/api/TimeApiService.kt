package ru.tinkoff.core.components.log.time.api

import retrofit2.Call
import retrofit2.http.o

interface TimeApiService {

    /**
     * It returns a Call so TimeRequester can execute it synchronously on the caller's thread.
     */
    @o("v1/now")
    fun requestNow(): Call<TimeResponse>
}
