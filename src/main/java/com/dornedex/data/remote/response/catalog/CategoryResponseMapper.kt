/*
 * Recursively converts a category response tree into catalog categories, replacing null fields
 * with false or empty defaults.
 */
package com.dornedex.data.remote.response.catalog

import com.dornedex.data.model.catalog.CatalogCategory

fun CategoryResponse.toCatalogCategory(parentPath: String, isCommon: Boolean): CatalogCategory {
    val name = name.orEmpty()
    // A parent path "A" and name "Shoes" give "A - Shoes", which is then passed down as each
    // child's parent path.
    val path =  "$parentPath - $name"
    // Children are always marked non-common, even under a common parent.
    val childs = childs.orEmpty().map { it.toCatalogCategory(path, false) }
    return CatalogCategory(categoryId, highlightInMenu ?: false, name, color ?: "", link ?: "", ArrayList(childs), path, isCommon)
}
