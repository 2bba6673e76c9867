/*
 * Resolves an app link by sending it to the store API and reshaping the server's answer into an
 * AppLinkDecoded value.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.applinks.AppLinkDecoded
import com.dornedex.data.model.applinks.ExternalCatalogFilter
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.request.AppLinkRequest

class AppLinkRepositoryImpl(
    private val api: StoreApiService
) : AppLinkRepository {

    /**
     * Throws IllegalArgumentException if the response has no type; the product id becomes a string
     * and a missing search query becomes empty.
     */
    override suspend fun decodeAppLink(link: String): AppLinkDecoded = api.createDeepLink(AppLinkRequest(link))
            .result
            .let {
                // The filter list puts the sort first as a SORT filter when present, then each
                // server filter, with untyped ones as UNDEFINED; a sort plus two filters gives
                // three entries.
                AppLinkDecoded(
                    requireNotNull(it.type),
                    it.product?.id?.toString(),
                    it.categories?.map { category -> category.id },
                    it.searchQuery.orEmpty(),
                    ArrayList(listOfNotNull(it.sort?.let { sort -> ExternalCatalogFilter(FilterType.SORT, listOf(sort)) })
                            .plus(
                                it.filters?.map { filter ->
                                    ExternalCatalogFilter(filter.type ?: FilterType.UNDEFINED, filter.values.orEmpty())
                                }.orEmpty()
                            ))
                )
            }
}
