/*
 * A Retrofit interface that fetches ProductFlags from a URL given on each call.
 */
package app.spay

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlRequestService {
    @GET
    suspend fun getByUrl(@Url url: String): Response<ProductFlags>
}
