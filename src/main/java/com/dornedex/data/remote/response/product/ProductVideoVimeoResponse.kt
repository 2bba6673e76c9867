/*
 * Serializable response with a single nullable vimeo string, read by toProductVideoVimeo.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductVideoVimeoResponse(
 val vimeo: String?
)
