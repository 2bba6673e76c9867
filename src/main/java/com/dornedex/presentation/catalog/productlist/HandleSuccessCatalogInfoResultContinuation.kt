/*
 * Calls the model's handleSuccessCatalogInfoResult from a suspend invokeSuspend, passing three
 * nulls and a zero count.
 */
package com.dornedex.presentation.catalog.productlist

private class HandleSuccessCatalogInfoResultContinuation(
    private val model: CatalogViewModel,
) {
    suspend fun invokeSuspend(): Any? = model.handleSuccessCatalogInfoResult(null, null, null, 0)
}
