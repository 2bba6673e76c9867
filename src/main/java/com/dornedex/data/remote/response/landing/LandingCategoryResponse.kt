/*
 * Decodes a landing category and, in a suspending extension, turns it into a product section by
 * fetching its point ids from the lookup repository; null or empty ids and any lookup exception
 * both yield null.
 */
package com.dornedex.data.remote.response.landing

import com.dornedex.data.model.landing.LandingItem
import com.dornedex.domain.repository.LookupRepository
import kotlinx.serialization.Serializable
import timber.log.Timber

@Serializable
data class LandingCategoryResponse(
    val position: Int?,
    val title: String?,
    val id: Int?,
    val ids: List<Int>?
) {
    companion object {
        suspend fun LandingCategoryResponse.toModel(lookupRepository: LookupRepository): LandingItem.Products? {
            if (ids.isNullOrEmpty()) return null
            try {
                val products = lookupRepository.getPointsByIds(ids, 20)
                // A null title becomes an empty string and a null position becomes 0.
                return LandingItem.Products(products = products, title = title ?: "", position = position ?: 0)
            } catch (e: Exception) {
                Timber.e("LandingCategoryResponse: load products $e")
                return null
            }
        }
    }
}
