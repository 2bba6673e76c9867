package com.dornedex.data.remote.response.catalog

import com.dornedex.data.model.catalog.CatalogCategories
import com.dornedex.data.model.catalog.CategoryType

fun CategoriesResponse.toCategoryModel(type: CategoryType): CatalogCategories {
    // Common categories always come first, flagged isCommon; the other type's list is never read.
    val common = common.orEmpty().map { it.toCatalogCategory(type.pathName, true) }
    val data = when (type) {
        CategoryType.WOMEN -> women.orEmpty().map { it.toCatalogCategory(type.pathName, false) }
        CategoryType.MEN -> men.orEmpty().map { it.toCatalogCategory(type.pathName, false) }
    }
    // A null entry separates the common categories from the type-specific ones when both are present
    return CatalogCategories(type, ArrayList(common + (if (common.any() && data.any()) listOf(null) else emptyList()) + data))
}
