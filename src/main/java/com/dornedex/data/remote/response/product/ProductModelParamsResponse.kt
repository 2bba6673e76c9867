/*
 * Holds one title and text pair decoded from JSON; both may be null.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.Serializable

@Serializable
class ProductModelParamsResponse(
    val title: String?,
    val text: String?
)
