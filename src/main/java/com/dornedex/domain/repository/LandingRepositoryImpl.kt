/*
 * Serves landing info from a preferences cache while the cached entry is still within its
 * lifetime, otherwise fetches it from the core API and rewrites the cache. It also loads products
 * for a list of ids from the mobile API. The cache holds one landing under a single key, so asking
 * for a different id replaces the stored entry.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.landing.LandingInfo
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.response.landing.LandingResponse.Companion.toModel
import com.dornedex.data.remote.response.landing.LandingSaveResponse
import com.dornedex.data.remote.response.product.ProductShortResponse.Companion.toProductShort
import kotlinx.serialization.builtins.nullable

class LandingRepositoryImpl(
    private val coreApiService: StoreApiService,
    private val mobileApiService: StoreApiService2,
    private val preferencesStorage: PreferencesStorage,
) : LookupRepository {

    override suspend fun getPointById(id: Int): LandingInfo {
        // Any decode failure, such as a missing or malformed entry, becomes null, and the landing
        // is then fetched from the network.
        val saved = runCatching {
            preferencesStorage.json.decodeFromString(
                LandingSaveResponse.serializer(),
                preferencesStorage.prefs.getString("keyLandingInfo", "{}") ?: "",
            )
        }.getOrNull()

        // Serve the cached landing while it is younger than its lifetime (seconds)
        if (saved != null && saved.response.id == id) {
            // A null save time counts as zero, so the elapsed time is the whole epoch and the
            // entry is treated as expired.
            val elapsedMs = System.currentTimeMillis() - (saved.responseTimeMs ?: 0L)
            val lifetimeMs = saved.response.lifeTimeSec?.let { it * 1000 }

            // A null lifetime counts as zero. For example, with lifeTimeSec 300 the limit is
            // 300000 ms, so an entry saved 120000 ms ago is served.
            if (elapsedMs <= (lifetimeMs ?: 0L)) {
                return saved.response.toModel(this)
            }
        }

        val response = coreApiService.getLanding(id)
        val landingResponse = response.result
        val landingInfo = landingResponse.toModel(this)

        // A null result throws here after mapping, so nothing is cached and the exception reaches
        // the caller.
        val saveResponse = LandingSaveResponse(
            response = landingResponse ?: throw IllegalArgumentException("LandingResponse is null"),
            responseTimeMs = System.currentTimeMillis(),
        )
        val editor = preferencesStorage.prefs.edit()
        editor.putString(
            "keyLandingInfo",
            preferencesStorage.json.encodeToString(LandingSaveResponse.serializer().nullable, saveResponse),
        )
        // apply() writes asynchronously, so the result is returned without waiting for the write
        // to finish.
        editor.apply()

        return landingInfo
    }

    override suspend fun getPointsByIds(ids: List<Int>, perPage: Int): List<ProductShort> {
        // For example, [3, 7] becomes "3, 7", which is sent as categoryId.
        val idString = ids.joinToString(separator = ", ")

        // Always requests the first page, with at most perPage items, and maps each item to
        // ProductShort.
        return mobileApiService.getProducts(
            limitCount = perPage,
            offset = 0,
            categoryId = idString,
        ).result.list.map { toProductShort(it) }
    }

}
