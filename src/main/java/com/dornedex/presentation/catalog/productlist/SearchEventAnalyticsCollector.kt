/*
 * Turns a search analytics resource into a list event. Only a successful resource calls
 * sendListEvent; loading, failure and idle emissions are ignored.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.analytics.diginetica.SearchDigineticaAnalyticsInfo
import com.dornedex.data.model.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class SearchEventAnalyticsCollector(
    private val viewModel: CatalogViewModel,
    private val source: String,
    private val sessionId: String,
    private val searchId: String,
    private val query: String
) : FlowCollector<Resource<SearchDigineticaAnalyticsInfo>> {

    override suspend fun emit(value: Resource<SearchDigineticaAnalyticsInfo>) {
        when (value) {
            is Resource.Loading -> {}
            is Resource.Failure -> {}
            is Resource.Success -> {
                // The fourth argument is true when the returned correction differs from the
                // original query. For example, query "sofa" with correction "sofas" gives true,
                // and identical text gives false.
                viewModel.digineticaAnalyticsRepository.sendListEvent(
                    source,
                    sessionId,
                    searchId,
                    value.data.correction != query,
                    value.data.correction,
                    query,
                    value.data.productListIds,
                    false
                )
            }
            is Resource.Idle -> {}
        }
    }
}
