/*
 * Sends two events through DigineticaAnalyticsRepositoryImpl, using an EventApiService on the
 * server from StoreApiRule, and checks what the server records. The rule supplies the server for
 * each test. DataStore is seeded with a user guid first, so the repository finds a cached one.
 */
package com.dornedex.data.repository

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dornedex.data.memory.DataStoreHolder
import com.dornedex.data.model.cache.CacheData
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.EventApiService
import com.dornedex.domain.repository.StoreApiRule
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class DigineticaAnalyticsRepositoryImplTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun homePageViewReachesTheTrackingEndpoint() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Retrofit uses its default client here, with no interceptor, and a plain Json converter.
        val events = Retrofit.Builder().baseUrl(store.server.baseUrl())
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build().create(EventApiService::class.java)
        val dataStore = DataStoreHolder(app)
        // A user guid cached a minute ago is reused, so no advertising id is asked for.
        dataStore.userSettings.edit {
            // The guid is stored as the JSON of a CacheData<String> with its time, under the key
            // string the repository reads.
            it[stringPreferencesKey("diginetica_user_guid_key")] = Json.encodeToString(
                CacheData.serializer(String.serializer()), CacheData("guid-1", System.currentTimeMillis() - 60_000)
            )
        }
        val repository = DigineticaAnalyticsRepositoryImpl(app, events, PreferencesStorage(app, Json), dataStore)

        // The two calls share a location and page name but use different view ids.
        repository.sendSimpleEvent("main", "catalog", "view-1")
        repository.sendSimpleEvent("main", "catalog", "view-2")

        val sent = store.server.events().map { it as Map<*, *> }
        assertEquals(listOf("HOME_PAGE_VIEW", "HOME_PAGE_VIEW"), sent.map { it["eventType"] })
        // Both events carry the seeded guid.
        assertEquals(listOf("guid-1", "guid-1"), sent.map { it["userGUID"] })
        // The first argument becomes location and the third becomes viewGUID.
        assertEquals(listOf("main", "view-1"), listOf(sent[0]["location"], sent[0]["viewGUID"]))
        // One session id for both events within the half hour.
        assertEquals(1, sent.map { it["sessionId"] }.toSet().size)
    }
}
