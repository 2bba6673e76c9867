/*
 * Decodes a titled group of category id strings; either may be null.
 */
package com.dornedex.data.remote.response.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchCategoriesResponse(
  val ids: List<String>?,
  val title: String?,
)
