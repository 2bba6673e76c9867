/*
 * Decodes a titled, nullable list of earlier search inputs from JSON.
 */
package com.dornedex.data.remote.response.search

import kotlinx.serialization.Serializable

@Serializable
data class LastSearchTermResponse(
  val searches: List<SearchUserInputResponse>?,
  val title: String?,
)
