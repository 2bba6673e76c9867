/*
 * Declares suspending search operations: a result count for a query, the user's last search term,
 * and suggestions.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.search.LastSearchTerm
import com.dornedex.data.model.search.SearchResults

interface SearchRepository {
    suspend fun getSearchResultCount(query: String): Int

    suspend fun getLastUserInput(): LastSearchTerm

    suspend fun getSearchSuggestion(query: String): SearchResults
}
