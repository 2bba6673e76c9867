/*
 * Writes every emitted marketing message into the view model's header state, so the latest
 * emission replaces any earlier one.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.MarketingMessage
import kotlinx.coroutines.flow.FlowCollector

class MarketingMessageCollector(private val viewModel: CatalogViewModel) : FlowCollector<MarketingMessage> {

    override suspend fun emit(value: MarketingMessage) {
        viewModel._headerState.value = value
    }
}
