package com.dornedex.presentation.catalog.productlist

/**
 * Paging constants of the catalog list.
 */
object RepositoryUtils {
    const val PAGE_SIZE = 20
}
