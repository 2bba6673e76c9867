package com.dornedex.data.remote.apiservice

import com.dornedex.data.remote.request.diginetica.CartDigineticaRequest
import com.dornedex.data.remote.request.diginetica.DigineticaAnalyticRequest
import com.dornedex.data.remote.request.diginetica.ProductCardDigineticaRequest
import com.dornedex.data.remote.request.diginetica.SearchDigineticaAnalyticRequest
import retrofit2.http.o

/**
 * All overloads target the same "event" path and differ only in the request body type. They return
 * Unit, so the response body is ignored.
 */
interface EventApiService {

    @o("event")
    suspend fun sendEvent(@retrofit2.http.a_2 request: SearchDigineticaAnalyticRequest)

    @o("event")
    suspend fun sendEvent(@retrofit2.http.a_2 request: DigineticaAnalyticRequest)

    @o("event")
    suspend fun sendEvent(@retrofit2.http.a_2 request: ProductCardDigineticaRequest)

    @o("event")
    suspend fun sendEvent(@retrofit2.http.a_2 request: CartDigineticaRequest)
}
