/*
 * Checks SearchRepositoryImpl's result count and suggestions against the test server. Unlike the
 * others, it runs without Robolectric and without taking a session.
 */
package com.dornedex.domain.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class SearchRepositoryImplTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun countAndSuggestionsFollowTheQuery() = runBlocking {
        val repository = SearchRepositoryImpl(store.api, store.api2)

        assertTrue(repository.getSearchResultCount("платье") > 0)
        // A query that matches nothing gives a count of zero, not an error.
        assertEquals(0, repository.getSearchResultCount("zzqqxx"))

        val suggestion = repository.getSearchSuggestion("платье")
        assertTrue(suggestion.items.isNotEmpty())
        // Every suggestion title must contain the query, compared without case.
        assertTrue(suggestion.items.all { it.title.contains("Платье", ignoreCase = true) })
    }
}
