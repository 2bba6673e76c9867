/*
 * Decodes one address suggestion from JSON and, through the toModel extension, converts it into a
 * GeoAddressSuggest domain model.
 */
package com.dornedex.data.remote.response.geo

import com.dornedex.data.model.geo.GeoAddressSuggest
import kotlinx.serialization.Serializable

@Serializable
data class GeoAddressSuggestResponse(
    val id: String?,
    val subtitle: String?,
    val suggest: String?,
    val title: String?
) {
    companion object {

        /**
         * Declared inside the companion, so outside callers need the companion in scope, for
         * example by importing GeoAddressSuggestResponse.Companion.toModel.
         */
        fun GeoAddressSuggestResponse.toModel(): GeoAddressSuggest {
            // The id is the only required field: a null id throws IllegalStateException, while a
            // null subtitle, suggest or title becomes an empty string in the model.
            val requireId = this.id
                ?: throw IllegalStateException("GeoAddressSuggestResponse: field id is empty")
            val subtitle = this.subtitle ?: ""
            val suggest = this.suggest ?: ""
            val title = this.title ?: ""

            return GeoAddressSuggest(
                id = requireId,
                subtitle = subtitle,
                suggest = suggest,
                title = title
            )
        }
    }
}
