/*
 * Suspend loader that asks the catalog repository for the categories matching the model's current
 * breadcrumbs.
 */
package com.dornedex.presentation.catalog.productlist

private class InitCategoriesLoader(
    private val model: CatalogViewModel,
) {
    suspend operator fun invoke(): Any? = model.catalogRepository.getCategoriesByIds(model.breadcrumbs)
}
