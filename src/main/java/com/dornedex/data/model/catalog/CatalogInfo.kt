/*
 * Catalog header data where every field has a default. So CatalogInfo() yields empty text, empty
 * lists, no button and an empty analytics block.
 */
package com.dornedex.data.model.catalog

import com.dornedex.data.model.product.ProductGoogleAdwords

data class CatalogInfo(
    val id: String = "",
    val title: String = "",
    val sizeTypes: List<String> = emptyList(),
    val description: String = "",
    val button: CatalogButton? = null,
    val banners: List<CatalogBanner> = emptyList(),
    val ga: ProductGoogleAdwords = ProductGoogleAdwords("", emptyList())
)
