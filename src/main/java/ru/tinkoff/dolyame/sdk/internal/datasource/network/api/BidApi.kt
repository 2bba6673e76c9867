/*
 * Declares the bid endpoints as relative paths, so they resolve against the base URL of the
 * Retrofit instance that builds this interface.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request.CreateBidRequest
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.BidResponse
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.UserInfoRemote

internal interface BidApi {

    /**
     * Sends the request object as the body and returns the created bid.
     */
    @POST("create")
    suspend fun createBid(
        @Body request: CreateBidRequest
    ): BidResponse

    @GET("userinfo")
    suspend fun fetchUserInfo(): UserInfoRemote
}
