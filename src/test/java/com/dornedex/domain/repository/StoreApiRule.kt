package com.dornedex.domain.repository

import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.stubs.StoreApiServer
import com.dornedex.data.remote.request.LoginPasswordRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The stand-in store API on a free port, and the two API services built on it as AppComponent
 * builds them (one root, kotlinx converter). [guestSession] takes a guest token for the calls
 * that need a session.
 */
class StoreApiRule : ExternalResource() {
    lateinit var server: StoreApiServer
    lateinit var api: StoreApiService
    lateinit var api2: StoreApiService2
    var token = ""

    override fun before() {
        server = StoreApiServer.start(0)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            .build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(server.baseUrl())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json; charset=utf-8".toMediaType()))
            .build()
        api = retrofit.create(StoreApiService::class.java)
        api2 = retrofit.create(StoreApiService2::class.java)
    }

    override fun after() = server.stop()

    fun guestSession() {
        token = runBlocking { api.getSession().result.sessionToken!! }
    }

    /** Signs the guest session in with an e-mail account; later calls go as that user. */
    fun userSession(login: String, password: String) {
        guestSession()
        token = runBlocking { api.login(LoginPasswordRequest(login, password)).result.accessToken!! }
    }
}
