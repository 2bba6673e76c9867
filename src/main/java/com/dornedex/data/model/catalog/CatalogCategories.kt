/*
 * Groups one category type with a category list whose entries may be null.
 */
package com.dornedex.data.model.catalog

data class CatalogCategories(
    val type: CategoryType,
    val categories: ArrayList<CatalogCategory?>
)
