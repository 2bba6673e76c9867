/*
 * Builds an OkHttp client with RefreshTokenInterceptor and two Retrofit services on it, all
 * pointed at a fresh StoreApiServer, then watches how the tokens in SessionStorageImpl change as
 * the server answers 401. setUp must run before any test because every service field is lateinit,
 * and tearDown stops the server. The tests cover a session with no tokens, an expired access
 * token, a refresh token the server rejects and a user signed in by email.
 */
package com.dornedex.data.remote.refreshtoken

import androidx.core.content.edit
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.EndpointProvider
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorageImpl
import com.dornedex.stubs.StoreApiServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The interceptor in an OkHttp client and the two API services on it, as AppComponent builds them
 * (branches 13, 15, 18), against the stand-in store API.
 */
@RunWith(RobolectricTestRunner::class)
class RefreshTokenInterceptorTest {

    private lateinit var server: StoreApiServer
    private lateinit var prefs: PreferencesStorage
    private lateinit var session: SessionStorageImpl
    private lateinit var api: StoreApiService
    private lateinit var api2: StoreApiService2
    /**
     * The same Json goes to the interceptor and the converter; ignoreUnknownKeys keeps extra
     * fields in the server's answers from failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun setUp() {
        server = StoreApiServer.start(0)
        prefs = PreferencesStorage(RuntimeEnvironment.getApplication(), json)
        session = SessionStorageImpl(prefs, UnitLiveEvent())
        // Both base URLs are the one server, so the interceptor's token calls and the services'
        // calls reach the same place. getEnabled is always false and set does nothing.
        val endpoints = object : EndpointProvider {
            override fun baseUrl() = server.baseUrl()
            override fun secondaryBaseUrl() = server.baseUrl()
            override fun getEnabled() = false
            override fun set(enabled: Boolean) = Unit
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(RefreshTokenInterceptor(prefs, session, endpoints, DeviceResources, AppInfo, json))
            .build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(endpoints.baseUrl())
            .addConverterFactory(json.asConverterFactory("application/json; charset=utf-8".toMediaType()))
            .build()
        api = retrofit.create(StoreApiService::class.java)
        api2 = retrofit.create(StoreApiService2::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun withNoTokensA401GeneratesADeviceSessionAndTheCartCallIsReplayed() = runBlocking {
        // With an empty session the server refuses the cart. The interceptor then gets a device
        // session and replays the call, so the caller sees an empty cart and both tokens are
        // stored.
        val cart = api2.getCart(null, null, null).result

        assertTrue(cart.items.orEmpty().isEmpty())
        assertTrue(session.token.isNotBlank())
        assertTrue(session.refreshToken.isNotBlank())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() = runBlocking {
        api2.getCart(null, null, null)
        val (token, refresh) = session.token to session.refreshToken
        // From here the server refuses the access token just stored.
        server.expireAccessTokens()

        api2.getCart(null, null, null)
        // The refresh gives a new access token but keeps the refresh token unchanged.
        assertNotEquals(token, session.token)
        assertEquals(refresh, session.refreshToken)

        // Calls on both services and on several endpoints succeed with the refreshed token.
        assertEquals(2, api2.getProducts(limitCount = 2, offset = 0, categoryId = "11").result.list.size)
        assertTrue(api2.getHomePage("female").result.blocks.orEmpty().isNotEmpty())
        assertTrue(api.getCatalogFilter("11").result.filters.orEmpty().isNotEmpty())
    }

    @Test
    fun aRejectedRefreshTokenIsClearedAndThe401ReturnedSoTheNextCallGeneratesANewSession() = runBlocking {
        // Neither token is known to the server, so both the call and the refresh are refused.
        session.saveTokens("stale", "unknown")

        val refused = runCatching { api2.getCart(null, null, null) }.exceptionOrNull()!!
        assertEquals(401, (refused as HttpException).code())
        // The 401 reaches the caller as Retrofit's HttpException, and the refresh token is cleared
        // to an empty string.
        assertEquals("", session.refreshToken)

        // With no refresh token left, this call goes down the no-token path and gets a new
        // session.
        api2.getCart(null, null, null)
        assertTrue(session.refreshToken.isNotBlank())
    }

    @Test
    fun aUserSignedInByEmailGetsThe401WithNoTokenCall() = runBlocking {
        // The flag is written straight into the preferences under the key the interceptor reads.
        // The call then fails with 401 and the access token stays empty.
        prefs.prefs.edit { putBoolean("keyIsByEmail", true) }

        val refused = runCatching { api2.getCart(null, null, null) }.exceptionOrNull()!!

        assertEquals(401, (refused as HttpException).code())
        assertEquals("", session.token)
    }

    /**
     * Every member returns an empty or fixed value. fetchDefaultString gives "device-1", the only
     * non-empty string the interceptor can get from here.
     */
    private object DeviceResources : ResourcesRepository {
        override fun init() = Unit
        override fun getString(resId: Int) = ""
        override fun getFormattedString(resId: Int, vararg args: Any) = ""
        override fun clearCache() = Unit
        override fun setLanguage(languageTag: String) = Unit
        override fun getLanguage() = "ru"
        override fun getVersionCode() = 1
        override suspend fun fetchDefaultString() = "device-1"
    }

    /**
     * Fixed app details for the interceptor, with both isProd and isDev false.
     */
    private object AppInfo : AppInfoRepository {
        override val osVersion = "14"
        override val packageName = "com.dornedex"
        override val isProd = false
        override val isDev = false
        override val versionWithBuild = "1.0 (1)"
        override val versionName = "1.0"
        override fun setDebugVersionName(version: String) = Unit
    }
}
