package com.dornedex.data.remote.apiservice

import com.dornedex.data.remote.request.diginetica.CartDigineticaRequest
import com.dornedex.data.remote.request.diginetica.DigineticaAnalyticRequest
import com.dornedex.data.remote.request.diginetica.ProductCardDigineticaRequest
import com.dornedex.data.remote.request.diginetica.SearchDigineticaAnalyticRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All four target the same "event" path and differ only in the request body type. They return
 * Unit, so the response body is ignored.
 */
interface EventApiService {

    @POST("event")
    suspend fun sendSearchEvent(@Body request: SearchDigineticaAnalyticRequest)

    @POST("event")
    suspend fun sendDashboardEvent(@Body request: DigineticaAnalyticRequest)

    @POST("event")
    suspend fun sendProductCardEvent(@Body request: ProductCardDigineticaRequest)

    @POST("event")
    suspend fun sendCartEvent(@Body request: CartDigineticaRequest)
}
