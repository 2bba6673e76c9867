/*
 * Loads a dashboard page slider that is cached as JSON in DataStore preferences and reloaded from
 * the mobile API once it is too old. It also streams marketing messages from the core API in a
 * rotating loop and keeps the selected dashboard type as an ordinal in an in-memory integer.
 * saveDashboardType fires the icon event, reads the cache under the page name, fetches and
 * rewrites the cache when needed, then maps the cached model to domain blocks and elements.
 * getDashboardFlow fetches messages once per collection and cycles through them. setDashboardType
 * and getDashboardType share memoryStorage, so the getter returns the type the setter last stored.
 */
package com.dornedex.domain.repository

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.memory.DataStoreHolder
import com.dornedex.data.memory.TracedAtomicInt
import com.dornedex.data.model.MarketingMessage
import com.dornedex.data.model.cache.CacheData
import com.dornedex.data.model.dashboard.DashboardBlock
import com.dornedex.data.model.dashboard.DashboardBlockElement
import com.dornedex.data.model.dashboard.DashboardSlider
import com.dornedex.data.model.dashboard.DashboardType
import com.dornedex.data.model.dashboard.cache.CacheDashboardSlider
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.response.dashboard.DashboardSliderResponse
import com.dornedex.data.remote.response.image.ImageResponseMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

class DashboardRepositoryImpl(
    private val apiCoreService: StoreApiService,
    private val apiMobileService: StoreApiService2,
    private val updateIconsLiveData: UnitLiveEvent,

    private val memoryStorage: TracedAtomicInt,
    private val cacheStorageManager: DataStoreHolder
) : DashboardRepository {

    /**
     * An age exactly equal to cacheLifetimeMs still counts as fresh because the test is strict:
     * saved at 1000 and read at 61000 with a 60000 lifetime gives an age of 60000, so the cache is
     * kept.
     */
    override suspend fun saveDashboardType(dashboardType: DashboardType, cacheLifetimeMs: Long): DashboardSlider {
        // The icon update event fires on every call, before the cache is read, whether or not a
        // network load follows.
        updateIconsLiveData.emit()

        // The page name is both the API argument and the preference key, so each page has its own
        // cache entry.
        val preferenceKey = stringPreferencesKey(dashboardType.pageName)
        val cache = cacheStorageManager.userSettings.data.firstOrNull()?.get(preferenceKey)?.let {
            Json.decodeFromString(CacheData.serializer(CacheDashboardSlider.serializer()), it)
        }

        // The cached slider is used while it is not older than cacheLifetimeMs, otherwise it is reloaded and stored again
        val dashboardSlider = if (cache == null || System.currentTimeMillis() - cache.saveTime > cacheLifetimeMs) {
            val result = apiMobileService.getHomePage(dashboardType.pageName).result
            val cacheData = DashboardSliderResponse.toCacheModel(result)
            // The new copy is written before it is returned, and it carries the saveTime that
            // later calls compare, so a call within the lifetime skips the network.
            cacheStorageManager.userSettings.edit {
                it[preferenceKey] = Json.encodeToString(CacheData.serializer(CacheDashboardSlider.serializer()), cacheData)
            }
            cacheData.value
        } else {
            cache.value
        }

        // Cached and freshly loaded data go through the same mapping, and elements without an
        // image keep a null image.
        return DashboardSlider(
            type = dashboardSlider.type,
            dashboardBlocks = dashboardSlider.dashboardBlocks.map { block ->
                DashboardBlock(
                    id = block.id,
                    title = block.title,
                    elements = block.elements.map { element ->
                        DashboardBlockElement(
                            id = element.id,
                            title = element.title,
                            subTitle = element.subTitle,
                            deeplink = element.deeplink,
                            image = element.image?.let { ImageResponseMapper.toImage(it) },
                            videoUrl = element.videoUrl,
                            showTimeMs = element.showTimeMs
                        )
                    }
                )
            }
        )
    }

    /**
     * The flow is cold, so each collector makes its own request. An empty message list ends the
     * flow without emitting. With one message, the same instance repeats every five seconds, and
     * distinctUntilChanged lets only the first through.
     */
    override fun getDashboardFlow(page: String): Flow<MarketingMessage> = flow {
        val response = apiCoreService.getNotificationInfo(page)
        val messages = response.result.messages.map { message ->
            MarketingMessage(
                text = message.text ?: "",
                link = message.link?.takeIf{ it.isNotBlank() },
                colorText = message.colorText ?: "",
                colorBackground = message.colorBackground ?: "",
            )
        }
        // Messages are shown one after another in a loop, each for five seconds
        var messageIndex = -1
        while (messages.isNotEmpty()) {
            // Starting from -1, the index runs 0, 1, 2, 0 and onward for three messages, wrapping
            // once it reaches lastIndex.
            messageIndex = if (messageIndex >= messages.lastIndex) 0 else messageIndex + 1
            messages.getOrNull(messageIndex)?.let { emit(it) }
            delay(5000)
        }
    }.distinctUntilChanged()

    /**
     * Only the ordinal is kept, so reordering the DashboardType entries changes which type a
     * stored value maps back to.
     */
    override fun setDashboardType(dashboardType: DashboardType) {
        memoryStorage.set(dashboardType.ordinal)
    }

    override fun getDashboardType(): DashboardType {
        val index = memoryStorage.get()
        val types = DashboardType.entries
        // A stored value at or beyond the entry count falls back to the first type, so with three
        // entries a stored 5 yields entries[0].
        return types[if (index >= types.size) 0 else index]
    }
}
