package com.dornedex.presentation.catalog.productlist

import com.dornedex.domain.model.CatalogSourceModel

/**
 * The query a catalog data source reads on each page load.
 */
class CatalogInputSource(val model: CatalogSourceModel)
