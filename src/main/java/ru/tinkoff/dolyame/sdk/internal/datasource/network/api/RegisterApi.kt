/*
 * Declares a single POST, relative to the base URL, that sends a link registration request and
 * returns the reply carrying the link.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request.RegisterLinkRequest
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.RegisterLinkResponse

internal interface RegisterApi {

    @POST("register_link")
    suspend fun registerLink(
        @Body request: RegisterLinkRequest
    ): RegisterLinkResponse
}
