/*
 * Takes the string result of the page's JavaScript evaluation and forwards it, unparsed, to the
 * bid coordinator in a coroutine tied to the view model's scope.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.bid

import android.webkit.ValueCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.BidCoordinatorImpl

internal class BidParamsCallback(
    private val viewModel: BidViewModel
) : ValueCallback<String> {

    override fun onReceiveValue(bidParams: String) {
        viewModel.viewModelScope.launch {
            (viewModel.bidCoordinator as BidCoordinatorImpl).onBidParamsReceived(bidParams)
        }
    }
}
