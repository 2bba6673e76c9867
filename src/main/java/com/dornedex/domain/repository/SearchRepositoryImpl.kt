/*
 * Serves search data, namely a result count, recent search terms and suggestions, drawing on two
 * store API services. The methods map nullable network responses into non-null domain models,
 * replacing missing strings and lists with empty ones and a missing count with zero, so callers
 * need no null checks.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.search.LastSearchTerm
import com.dornedex.data.model.search.SearchCategories
import com.dornedex.data.model.search.SearchResults
import com.dornedex.data.model.search.SearchTap
import com.dornedex.data.model.search.SearchTitles
import com.dornedex.data.model.search.SearchUserInput
import com.dornedex.data.model.search.Suggestion
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.response.product.ProductShortResponse

class SearchRepositoryImpl(
    private val api: StoreApiService,
    private val apiMobile: StoreApiService2,
) : SearchRepository {

    override suspend fun getSearchResultCount(query: String): Int {
        // Requests zero items with no category, so only the total is needed from the catalog
        // response.
        val catalog = apiMobile.searchProducts(
            limitCount = 0,
            offset = 0,
            categoryId = "",
            searchText = query,
        )
        // A missing total counts as no results.
        return catalog.total ?: 0
    }

    override suspend fun getLastUserInput(): LastSearchTerm {
        val response = api.getLastSearchTerms().result
        return LastSearchTerm(
            response.searches
                ?.map { SearchUserInput(it.userInput.orEmpty()) }
                .orEmpty(),
            response.title.orEmpty(),
        )
    }

    /**
     * Suggestions with no amount get 0. The titles block is mandatory, and its absence throws
     * IllegalStateException, failing the whole call even when the lists are present.
     */
    override suspend fun getSearchSuggestion(query: String): SearchResults {
        val suggest = api.getProductSuggestions(query).result
        return SearchResults(
            suggest.redirectUrl.orEmpty(),
            suggest.taps?.map { SearchTap(it.relatedSearch.orEmpty(), it.title.orEmpty()) }.orEmpty(),
            suggest.suggestions?.map {
                Suggestion(it.amount ?: 0, it.title.orEmpty(), it.redirectUrl.orEmpty())
            }.orEmpty(),
            suggest.categories?.map { SearchCategories(it.ids.orEmpty(), it.title.orEmpty()) }.orEmpty(),
            suggest.items?.map { ProductShortResponse.toProductShort(it) }.orEmpty(),
            checkNotNull(suggest.titles) { "Search suggest has no titles." }.let {
                SearchTitles(it.suggestionTitle.orEmpty(), it.categoryTitle.orEmpty(), it.productTitle.orEmpty())
            }
        )
    }
}
