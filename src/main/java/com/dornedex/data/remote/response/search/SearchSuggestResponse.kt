/*
 * Decodes one search-suggestion payload that combines a redirect, taps, suggestions, category
 * groups, short product items and titles.
 */
package com.dornedex.data.remote.response.search

import com.dornedex.data.remote.response.product.ProductShortResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "redirect" fills redirectUrl, and every field is nullable.
 */
@Serializable
data class SearchSuggestResponse(
  @SerialName("redirect") val redirectUrl: String?,
  val taps: List<SearchTapResponse>?,
  val suggestions: List<SuggestionResponse>?,
  val categories: List<SearchCategoriesResponse>?,
  val items: List<ProductShortResponse>?,
  val titles: SearchTitlesResponse?,
)
