/*
 * Turns a possibly null Vimeo response into the non-null model, where a null response or a null
 * vimeo field gives an empty string.
 */
package com.dornedex.data.remote.response.product

import com.dornedex.data.model.product.ProductVideoVimeo

fun ProductVideoVimeoResponse?.toProductVideoVimeo(): ProductVideoVimeo {
    return ProductVideoVimeo(
        vimeo = this?.vimeo.orEmpty()
    )
}
