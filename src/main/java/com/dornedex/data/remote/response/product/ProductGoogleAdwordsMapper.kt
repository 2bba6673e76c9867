/*
 * Converts the Adwords response to its domain model, turning a null category into an empty string
 * and passing categories through unchanged, even when null.
 */
package com.dornedex.data.remote.response.product

import com.dornedex.data.model.product.ProductGoogleAdwords

fun ProductGoogleAdwordsResponse.toProductGoogleAdwords(): ProductGoogleAdwords =
    ProductGoogleAdwords(
        category = category.orEmpty(),
        categories = categories
    )
