/*
 * Converts a nullable tag response to a ProductTag; a null response or field gives id 0 and an
 * empty title.
 */
package com.dornedex.data.remote.response.product

import com.dornedex.data.model.product.ProductTag
import com.dornedex.extensions.parseColorOrNull

fun ProductTagResponse?.toProductTag() = ProductTag(
    id = this?.id ?: 0,
    title = this?.title ?: "",
    color = parseColorOrNull(this?.color)
)
