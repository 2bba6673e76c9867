/*
 * Bridges a coroutine flow of marketing messages into LiveData by serving as the flow's collector.
 */
package com.dornedex.presentation.shoppingcart

import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.MarketingMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each emitted marketing message to the given LiveData.
 */
internal class MarketingMessageCollector(
    private val mutableCartMessage: MutableLiveData<MarketingMessage?>
) : FlowCollector<MarketingMessage> {
    override suspend fun emit(value: MarketingMessage) {
        // postValue works off the main thread, but rapid successive posts may reach observers only
        // as the latest message.
        mutableCartMessage.postValue(value)
    }
}
