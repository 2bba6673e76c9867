/*
 * Decoded JSON form of one filter: type, title, param, multiple-choice flag, item list and a
 * default value read from the default_value key.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.filters.FilterType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilterResponse(
	val type: FilterType?,
	val title: String?,
	val param: String?,
	val multiple: Boolean?,
	val list: List<FilterItemResponse>?,
	@SerialName("default_value")
	val defaultValue: String?
)
