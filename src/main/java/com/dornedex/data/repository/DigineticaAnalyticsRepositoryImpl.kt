/*
 * Builds analytics requests for four events (cart view, product view, search and home page view)
 * and sends each through EventApiService. Each public sender maps its arguments into a request and
 * fills the shared fields from two helpers. One helper supplies a session id and the other a user
 * guid. Both are cached as JSON-encoded CacheData strings in the userSettings DataStore and
 * replaced once their age passes a limit. The profile id is read from PreferencesStorage on every
 * send, and the helpers run while the request is being built, so their cache reads and writes
 * finish before the network call starts.
 */
package com.dornedex.data.repository

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import android.app.Application
import com.dornedex.data.memory.DataStoreHolder
import com.dornedex.data.model.analytics.diginetica.DigineticaEventType
import com.dornedex.data.model.cache.CacheData
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.EventApiService
import com.dornedex.data.remote.request.diginetica.CartDigineticaRequest
import com.dornedex.data.remote.request.diginetica.CartItemDigineticaRequest
import com.dornedex.data.remote.request.diginetica.DigineticaAnalyticRequest
import com.dornedex.data.remote.request.diginetica.ProductCardDigineticaRequest
import com.dornedex.data.remote.request.diginetica.SearchDigineticaAnalyticRequest
import com.dornedex.domain.repository.analytics.SuspendableEventSender
import com.dornedex.mobileservicesanalytic.OaidProvider
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * context is used only to fetch the OAID, and cacheStorageManager holds both cached identifiers.
 */
class DigineticaAnalyticsRepositoryImpl(
    val context: Application,
    val digineticaTrackingApiService: EventApiService,
    val preferencesStorage: PreferencesStorage,
    val cacheStorageManager: DataStoreHolder
) : SuspendableEventSender {
    /**
     * Sends a CART_VIEW event; the cart-level subtotal and total are passed through as strings
     * unchanged, while each item's subtotal is computed locally, so the two are never compared.
     */
    override suspend fun sendTimedEvent(
        locationId: String,
        searchRegion: String,
        domainKey: String,
        subtotal: Long,
        total: Long,
        cartId: Int,
        itemsDetails: List<CartItem>
    ) {
        val digineticaType = DigineticaEventType.CART_VIEW.name
        val cartItemDigineticaRequestList = itemsDetails.map {
            // subtotal is the discounted line total: discountPrice 150 with count 3 sends "450".
            // price carries the price before discount.
            CartItemDigineticaRequest(
                quantity = it.count,
                productId = it.modelId.toString(),
                productName = it.title,
                price = it.price.toString(),
                salePrice = it.discountPrice.toString(),
                subtotal = (it.discountPrice * it.count).toString()
            )
        }
        // Named arguments are evaluated in written order, so getSessionId runs before the profile
        // lookup and getUserGuid runs last; on a first call the OAID fetch delays the send.
        digineticaTrackingApiService.sendCartEvent(
            CartDigineticaRequest(
                eventType = digineticaType,
                sessionId = getSessionId(),
                userId = preferencesStorage.getProfile().id,
                currentLocation = locationId,
                previousLocation = searchRegion,
                userGuid = getUserGuid(),
                viewScreenId = domainKey,
                total = total.toString(),
                subtotal = subtotal.toString(),
                cartId = cartId.toString(),
                cartItems = cartItemDigineticaRequestList
            )
        )
    }

    /**
     * productExist becomes isAvailable, and the model id goes out as an Int here, whereas cart
     * items send it as a string.
     */
    override suspend fun sendFlaggedEvent(
        locationId: String,
        searchRegion: String,
        domainKey: String,
        productExist: Boolean,
        productModelId: Int,
        productName: String
    ) {
        digineticaTrackingApiService.sendProductCardEvent(
            ProductCardDigineticaRequest(
                isAvailable = productExist,
                productId = productModelId,
                productName = productName,
                currentLocation = locationId,
                previousLocation = searchRegion,
                viewScreenId = domainKey,
                eventType = DigineticaEventType.PRODUCT_VIEW.name,
                sessionId = getSessionId(),
                userId = preferencesStorage.getProfile().id,
                userGuid = getUserGuid()
            )
        )
    }

    /**
     * suggestedQuery is reported as searchTerm and originalQuery as originalSearchTerm;
     * modelIdsInCards is sent in the order given as pageProducts.
     */
    override suspend fun sendListEvent(
        locationId: String,
        searchRegion: String,
        domainKey: String,
        resultExist: Boolean,
        suggestedQuery: String,
        originalQuery: String,
        modelIdsInCards: List<Int>,
        redirectSearch: Boolean
    ) {
        digineticaTrackingApiService.sendSearchEvent(
            SearchDigineticaAnalyticRequest(
                anyQueryWorked = resultExist,
                searchTerm = suggestedQuery,
                originalSearchTerm = originalQuery,
                pageProducts = modelIdsInCards,
                isFromRedirect = redirectSearch,
                currentLocation = locationId,
                previousLocation = searchRegion,
                viewScreenId = domainKey,
                eventType = DigineticaEventType.SEARCH_EVENT.name,
                sessionId = getSessionId(),
                userId = preferencesStorage.getProfile().id,
                userGuid = getUserGuid()
            )
        )
    }

    /**
     * A home page view carries only the shared location, screen and identity fields.
     */
    override suspend fun sendSimpleEvent(
        locationId: String,
        searchRegion: String,
        domainKey: String
    ) {
        digineticaTrackingApiService.sendDashboardEvent(
            DigineticaAnalyticRequest(
                eventType = DigineticaEventType.HOME_PAGE_VIEW.name,
                sessionId = getSessionId(),
                userId = preferencesStorage.getProfile().id,
                currentLocation = locationId,
                previousLocation = searchRegion,
                userGuid = getUserGuid(),
                viewScreenId = domainKey
            )
        )
    }

    // A cached session id is reused for 30 minutes, after that a new random one is stored
    private suspend fun getSessionId(): String {
        val ttl = TimeUnit.MINUTES.toMillis(30)
        val cacheKey = stringPreferencesKey("diginetica_session_key")

        // A missing key or an empty data flow gives null and falls through to generating a new id;
        // a stored string that is not valid CacheData JSON makes decodeFromString throw, and that
        // exception leaves the calling send method.
        cacheStorageManager.userSettings.data.firstOrNull()?.get(cacheKey)?.let {
            val cacheData = Json.decodeFromString(
                CacheData.serializer(String.serializer()),
                it
            )
            // The limit is inclusive. For an id saved at t=0, a read at 29 minutes reuses it, a
            // read at exactly 1,800,000 ms still reuses it, and a read at 31 minutes replaces it.
            if ((System.currentTimeMillis() - cacheData.saveTime) <= ttl) {
                return cacheData.value
            }
        }

        val newUserId = CacheData(
            saveTime = System.currentTimeMillis(),
            value = UUID.randomUUID().toString()
        )
        // saveTime is set only when an id is created, and reads never rewrite it, so a session
        // ends 30 minutes after creation, not after last use.
        cacheStorageManager.userSettings.edit { preferences ->
            preferences[stringPreferencesKey("diginetica_session_key")] = Json.encodeToString(
                CacheData.serializer(String.serializer()),
                newUserId
            )
        }
        return newUserId.value
    }

    // The user guid is the device OAID, cached for a year
    private suspend fun getUserGuid(): String {
        val ttl = TimeUnit.DAYS.toMillis(365)
        val cacheKey = stringPreferencesKey("diginetica_user_guid_key")

        cacheStorageManager.userSettings.data.firstOrNull()?.get(cacheKey)?.let {
            val cacheData = Json.decodeFromString(
                CacheData.serializer(String.serializer()),
                it
            )
            // The same inclusive age check applies with a 365-day limit, in milliseconds.
            if ((System.currentTimeMillis() - cacheData.saveTime) <= ttl) {
                return cacheData.value
            }
        }

        // suspendCoroutine keeps the caller suspended until fetchOaid invokes its callback, and
        // whatever string the callback delivers is used as the guid.
        val oaid = withContext(Dispatchers.IO) {
            suspendCoroutine<String> { continuation ->
                OaidProvider.fetchOaid(context) { oaidValue ->
                    continuation.resume(oaidValue)
                }
            }
        }

        val newUserId = CacheData(
            saveTime = System.currentTimeMillis(),
            value = oaid
        )
        // The OAID is stored under the same key the read above uses, with a fresh saveTime, so
        // later calls reuse it for a year.
        cacheStorageManager.userSettings.edit { preferences ->
            preferences[stringPreferencesKey("diginetica_user_guid_key")] = Json.encodeToString(
                CacheData.serializer(String.serializer()),
                newUserId
            )
        }
        return newUserId.value
    }
}
