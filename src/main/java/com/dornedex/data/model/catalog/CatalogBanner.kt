/*
 * Catalog banner holding a media url, its content type and a link. For list diffing, banners with
 * equal url are the same item, content compares every field, and no change payload is given.
 */
package com.dornedex.data.model.catalog

import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.MediaContentType

data class CatalogBanner(
    val url: String,
    val type: MediaContentType,
    val link: String,
) : DiffableItem<CatalogBanner> {

    override fun isSameItem(item: CatalogBanner): Boolean {
        return url == item.url
    }

    override fun isContentSame(item: CatalogBanner): Boolean {
        return this == item
    }

    override fun getChangePayload(item: CatalogBanner): Any? {
        return null
    }
}
